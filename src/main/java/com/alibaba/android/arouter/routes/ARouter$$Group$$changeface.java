/*
 * Registers the activity screens of the changeface group in the map passed to loadInto, keyed by
 * route path. Each entry pairs a path key with a RouteMeta built from the activity class, a
 * lower-cased copy of the path, the group name, an optional map of parameter names to type codes,
 * a priority of -1 and an extras value of Integer.MIN_VALUE. The key and the stored path differ in
 * case, for example /changeface/Mirror against /changeface/mirror, so callers must spell the key
 * exactly as written here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kt.changeface.view.login.LoginActivity;
import com.kt.changeface.view.main.MainActivity;
import com.kt.changeface.view.mirror.MirrorActivity;
import com.kt.changeface.view.mirror.MirrorResultActivity;
import com.kt.changeface.view.search.SearchActivity;
import com.kt.changeface.view.setting.SetActivity;
import com.kt.changeface.view.suggestion.SuggestionAddActivity;
import com.kt.changeface.view.suggestion.SuggestionDetailActivity;
import com.kt.changeface.view.suggestion.SuggestionListActivity;
import com.kt.changeface.view.video.VideoActivity;
import com.kt.changeface.view.video.VideoResultActivity;
import com.kt.changeface.view.vip.VipActivity;
import com.kt.changeface.view.webview.WebActivity;
import com.kt.changeface.view.writeOff.WriteOffDetailActivity;

import java.util.Map;

public class ARouter$$Group$$changeface implements IRouteGroup {
  /**
   * Puts fourteen entries, each under its own key; reusing a key in a later put would replace the
   * earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Mirror and the Video entry below declare the same nine parameter names with the same codes,
    // so keep the two maps in step when either screen's parameters change.
    atlas.put("/changeface/Mirror", RouteMeta.build(RouteType.ACTIVITY, MirrorActivity.class, "/changeface/mirror", "changeface", new java.util.HashMap<String, Integer>(){{put("current", 3); put("modelImg", 8); put("tagId", 8); put("modelId", 8); put("isSearch", 0); put("position", 3); put("title", 8); put("tagName", 8); put("listString", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/MirrorResult", RouteMeta.build(RouteType.ACTIVITY, MirrorResultActivity.class, "/changeface/mirrorresult", "changeface", new java.util.HashMap<String, Integer>(){{put("imgUrl", 8); put("fromType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map declares no named parameters for the route; SuggestionList,
    // WriteOffDetail, login and main are registered the same way.
    atlas.put("/changeface/SET", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/changeface/set", "changeface", null, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/Search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/changeface/search", "changeface", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/Suggestion", RouteMeta.build(RouteType.ACTIVITY, SuggestionAddActivity.class, "/changeface/suggestion", "changeface", new java.util.HashMap<String, Integer>(){{put("fromType", 3); put("isShowSuggestionRedPoint", 0); }}, -1, Integer.MIN_VALUE));
    // The id parameter is the only one here with type code 4; every other declared parameter uses
    // code 0, 3 or 8.
    atlas.put("/changeface/SuggestionDetail", RouteMeta.build(RouteType.ACTIVITY, SuggestionDetailActivity.class, "/changeface/suggestiondetail", "changeface", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/SuggestionList", RouteMeta.build(RouteType.ACTIVITY, SuggestionListActivity.class, "/changeface/suggestionlist", "changeface", null, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/Video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/changeface/video", "changeface", new java.util.HashMap<String, Integer>(){{put("current", 3); put("modelImg", 8); put("tagId", 8); put("modelId", 8); put("isSearch", 0); put("position", 3); put("title", 8); put("tagName", 8); put("listString", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/VideoResult", RouteMeta.build(RouteType.ACTIVITY, VideoResultActivity.class, "/changeface/videoresult", "changeface", new java.util.HashMap<String, Integer>(){{put("videoUrl", 8); put("fromType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/Vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/changeface/vip", "changeface", new java.util.HashMap<String, Integer>(){{put("isMain", 0); }}, -1, Integer.MIN_VALUE));
    // The key is upper-case WEB while the stored path is /changeface/web, so a lookup must use the
    // key's casing to find this entry.
    atlas.put("/changeface/WEB", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/changeface/web", "changeface", new java.util.HashMap<String, Integer>(){{put("title", 8); put("type", 3); put("url", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/WriteOffDetail", RouteMeta.build(RouteType.ACTIVITY, WriteOffDetailActivity.class, "/changeface/writeoffdetail", "changeface", null, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/changeface/login", "changeface", null, -1, Integer.MIN_VALUE));
    atlas.put("/changeface/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/changeface/main", "changeface", null, -1, Integer.MIN_VALUE));
  }
}
