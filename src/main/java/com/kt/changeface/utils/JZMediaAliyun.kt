/*
 * Each prepare tears down the previous player, then starts a new HandlerThread and builds,
 * configures and prepares a MediaPlayer on it. Start, pause, seek and volume are posted to that
 * thread as well. Playback begins from the texture callback: the first available SurfaceTexture is
 * kept in SAVED_SURFACE and triggers prepare, while a later one makes the texture view reuse the
 * saved texture. release posts the teardown to the player thread and clears the player reference
 * and SAVED_SURFACE at once.
 */
package com.kt.changeface.utils

import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd

/**
 * Jiaozi media engine on android.media.MediaPlayer, modelled on cn.jzvd.JZMediaSystem: the player
 * lives on its own handler thread and its callbacks are handed to the Jzvd on the main thread.
 * It always loops. Subclasses choose where the data comes from (setDataSource).
 */
open class JZMediaAliyun(jzvd: Jzvd) : JZMediaInterface(jzvd),
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Written on the media thread by prepare and read by the getters on the caller's thread. It is
     * null before prepare's posted setup has run and again after release.
     */
    var mediaPlayer: MediaPlayer? = null

    /** Plays the data source's current URL with its headers. */
    protected open fun setDataSource(player: MediaPlayer) {
        player.setDataSource(
            jzvd.context,
            Uri.parse(jzvd.jzDataSource.currentUrl.toString()),
            jzvd.jzDataSource.headerMap
        )
    }

    override fun prepare() {
        // Releasing first lets prepare run again for a new source without keeping the old player
        // or thread.
        release()
        mMediaHandlerThread = HandlerThread("JZVD")
        mMediaHandlerThread.start()
        mMediaHandler = Handler(mMediaHandlerThread.looper)
        // Every listener below posts to this main-thread handler, because the player calls them on
        // the media thread.
        handler = Handler(Looper.getMainLooper())
        mMediaHandler.post {
            try {
                val player = MediaPlayer()
                mediaPlayer = player
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // With looping on, the player restarts at the end of the stream instead of
                // reaching onCompletion.
                player.isLooping = true
                player.setOnPreparedListener(this)
                player.setOnCompletionListener(this)
                player.setOnBufferingUpdateListener(this)
                player.setScreenOnWhilePlaying(true)
                player.setOnSeekCompleteListener(this)
                player.setOnErrorListener(this)
                player.setOnInfoListener(this)
                player.setOnVideoSizeChangedListener(this)
                setDataSource(player)
                // prepareAsync returns at once, and onPrepared reports later when the player is
                // ready.
                player.prepareAsync()
                // SAVED_SURFACE has to be set before this point, and onSurfaceTextureAvailable
                // sets it before it calls prepare.
                player.setSurface(Surface(SAVED_SURFACE))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun start() {
        // Posted behind prepare's setup on the same thread, so the player exists when this runs
        // unless release has cleared it.
        mMediaHandler.post { mediaPlayer?.start() }
    }

    override fun pause() {
        mMediaHandler.post { mediaPlayer?.pause() }
    }

    /**
     * Read directly on the caller's thread rather than posted, and false when there is no player.
     */
    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    override fun seekTo(time: Long) {
        mMediaHandler.post {
            try {
                // MediaPlayer takes milliseconds as an Int, so Long values above Int.MAX_VALUE
                // wrap. An IllegalStateException from a player in the wrong state is only printed.
                mediaPlayer?.seekTo(time.toInt())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    override fun release() {
        val player = mediaPlayer
        val thread = mMediaHandlerThread
        // Does nothing unless a player exists. The thread and handler checks cover a release
        // before any prepare.
        if (mMediaHandler != null && thread != null && player != null) {
            // Clearing it makes the next onSurfaceTextureAvailable prepare again instead of
            // reusing the old texture.
            SAVED_SURFACE = null
            mMediaHandler.post {
                player.setSurface(null)
                player.release()
                // The thread quits last, after the player is released. Tasks posted after this one
                // are dropped.
                thread.quit()
            }
            // Cleared at once on the caller's thread, so the getters return defaults even before
            // the posted release runs.
            mediaPlayer = null
        }
    }

    /**
     * Milliseconds, or 0 when there is no player.
     */
    override fun getCurrentPosition(): Long = mediaPlayer?.currentPosition?.toLong() ?: 0

    override fun getDuration(): Long = mediaPlayer?.duration?.toLong() ?: 0

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Skipped before the first prepare, when there is no handler yet.
        if (mMediaHandler == null) return
        mMediaHandler.post { mediaPlayer?.setVolume(leftVolume, rightVolume) }
    }

    override fun setSpeed(speed: Float) {
        val player = mediaPlayer ?: return
        // Unlike the other controls, this runs on the caller's thread. It is ignored below API 23,
        // where PlaybackParams does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val params = player.playbackParams
            params.speed = speed
            player.playbackParams = params
        }
    }

    override fun setSurface(surface: Surface?) {
        mediaPlayer?.setSurface(surface)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        handler.post { jzvd.onPrepared() }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        handler.post { jzvd.onCompletion() }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        handler.post { jzvd.setBufferProgress(percent) }
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        handler.post { jzvd.onSeekComplete() }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        handler.post { jzvd.onError(what, extra) }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        handler.post { jzvd.onInfo(what, extra) }
        // Returning false passes the info event on without claiming that it was handled.
        return false
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        handler.post { jzvd.onVideoSizeChanged(width, height) }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The first texture is kept and starts preparing. A later one gets the saved texture put
        // back on the view, so the player keeps drawing without a new prepare.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning false keeps the SurfaceTexture alive after its view goes, so it can be put back as
     * SAVED_SURFACE.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
