/*
 * Declares the HTTP endpoints that ApiFactory turns into working clients through Retrofit.create.
 * Every method returns a cold RxJava3 Observable of BaseBean around its payload type, so a request
 * is sent only when subscribed, and again on each new subscription. Most calls POST a Gson
 * JsonObject whose fields the interface leaves entirely to the caller. getTypeList is a GET with a
 * type query parameter, and several POSTs take no arguments. Paths begin with "/", so Retrofit
 * resolves them from the host root of the base URL, dropping any path part the base URL has.
 */
package com.kt.changeface.http

import com.google.gson.JsonObject
import com.kt.changeface.bean.AiTypeBean
import com.kt.changeface.bean.BaseBean
import com.kt.changeface.bean.ChangeFaceResultBean
import com.kt.changeface.bean.LoginBean
import com.kt.changeface.bean.ModelBean
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.bean.MyWorksBean
import com.kt.changeface.bean.PaySwitchBean
import com.kt.changeface.bean.SubmitVipBean
import com.kt.changeface.bean.SuggestionDetailBean
import com.kt.changeface.bean.SuggestionListBean
import com.kt.changeface.bean.SupportDetailBean
import com.kt.changeface.bean.UpdateBean
import com.kt.changeface.bean.UploadFileBean
import com.kt.changeface.bean.UserInfoBean
import com.kt.changeface.bean.VipBean
import com.kt.changeface.bean.WxPayBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The ApiFactory service used decides the host and response handling: adService sends these same
 * paths to the ad host, and noExceptionservice skips ResponseConvertFactory.
 */
interface ApiService {

    //登录
    @POST("/api/v1/user/account/onlyPhone-login")
    fun login(@Body json: JsonObject): Observable<BaseBean<LoginBean>>

    @Multipart
    @POST("/api/v1/common/oss/upload")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseBean<UploadFileBean>>

    //获取用户信息
    @POST("/api/v1/user/account/info")
    fun getUserInfo(): Observable<BaseBean<UserInfoBean>>

    //删除账户
    @POST("/api/v1/user/account/freeze")
    fun cancel(): Observable<BaseBean<String>>

    //获取菜单（ai换脸）
    @GET("/api/v1/replace/ai/catalog-list")
    fun getTypeList(@Query("type") type: Int): Observable<BaseBean<List<AiTypeBean>>>

    //获取模型列表（照片/视频）
    @POST("/api/v1/replace/ai/model-list")
    fun getModelList(@Body json: JsonObject): Observable<BaseBean<ModelBean>>

    //获取热门模特
    @POST("/api/v1/replace/ai/hot-list")
    fun getHotList(@Body json: JsonObject): Observable<BaseBean<List<ModelRecordBean>>>

    //AI换脸(照片)
    @POST("/api/v1/replace/ai/img")
    fun changeFace(@Body json: JsonObject): Observable<BaseBean<String>>

    //AI换脸(视频)
    @POST("/api/v1/replace/ai/video")
    fun changeVideoFace(@Body json: JsonObject): Observable<BaseBean<String>>

    //获取视频换脸记录
    @POST("/api/v1/replace/ai/video/result")
    fun getChangeVideoFaceResult(@Body json: JsonObject): Observable<BaseBean<ChangeFaceResultBean>>


    //我的作品
    @POST("/api/v1/replace/ai/log")
    fun getMyWorks(@Body json: JsonObject): Observable<BaseBean<MyWorksBean>>

    //获取VIP列表
    @POST("/api/v1/vip/list")
    fun getVipList(): Observable<BaseBean<List<VipBean>>>

    //微信支付
    @POST("/api/v1/pay/wxpay/app-pay")
    fun wxPay(@Body json: JsonObject): Observable<BaseBean<WxPayBean>>

    //提交VIP订单
    @POST("/api/v1/vip/submit")
    fun submitVipOrder(@Body json: JsonObject): Observable<BaseBean<SubmitVipBean>>

    //支付宝支付
    @POST("/api/v1/pay/alipay/app-pay-quota")
    fun aLiPayBuy(@Body json: JsonObject): Observable<BaseBean<String>>

    //客服支持详情
    @POST("/api/v1/common/support/detail")
    fun getSupportDetail(@Body json: JsonObject): Observable<BaseBean<SupportDetailBean>>

    //保存反馈/投诉建议（提交）
    @POST("/api/v1/common/advice/save")
    fun addSuggestion(@Body json: JsonObject): Observable<BaseBean<String>>

    //保存反馈/投诉建议（历史列表）
    @POST("/api/v1/common/advice/paging")
    fun getSuggestionList(@Body json: JsonObject): Observable<BaseBean<SuggestionListBean>>

    //保存反馈/投诉建议（历史详情）
    @POST("/api/v1/common/advice/detail")
    fun getSuggestionDetail(@Body json: JsonObject): Observable<BaseBean<SuggestionDetailBean>>


    //公共开关
    @POST("/api/v1/common/release/switch")
    fun commonSwitch(): Observable<BaseBean<UpdateBean>>

    @POST("/api/v1/home/pay-switch")
    fun paySwitch(): Observable<BaseBean<PaySwitchBean>>

    //获取最新版本
    @POST("/api/v1/common/release/check-update")
    fun getUpdateVersion(): Observable<BaseBean<UpdateBean>>

    //删除记录
    @POST("/api/v1/replace/ai/remove")
    fun delete(@Body json: JsonObject): Observable<BaseBean<String>>

    //删除全部记录
    @POST("/api/v1/replace/ai/removeAll")
    fun deleteAll(): Observable<BaseBean<String>>
}
