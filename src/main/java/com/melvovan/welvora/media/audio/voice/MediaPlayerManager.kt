/*
 * Plays a remote recording with MediaPlayer, set up inside an RxJava Observable that is subscribed
 * on the io scheduler and observed on the main thread. The observable body sets the data source,
 * starts asynchronous preparation, and attaches a prepared listener and a completion listener. The
 * completion listener receives the emitter and the URL.
 */
package com.melvovan.welvora.media.audio.voice

import android.media.MediaPlayer
import android.net.Uri
import com.melvovan.welvora.common.utils.PlaybackStartListener
import com.melvovan.welvora.ui.testTool.TestVoiceActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import audio.playback.PlaybackCompletionListener

/**
 * MediaPlayer 播放录音文件
 */
fun startRemoteAudio(activity: TestVoiceActivity, url: String) {
        Observable.create(
            ObservableOnSubscribe<String> { emitter -> //初始化播放器
                val mediaplayer = MediaPlayer()
                // An IOException from setDataSource is only printed, and prepareAsync still runs
                // afterwards.
                try {
                    //设置数据
                    mediaplayer.setDataSource(activity, Uri.parse(url))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                //异步准备
                mediaplayer.prepareAsync()
                //当准备完成的时候
                mediaplayer.setOnPreparedListener(PlaybackStartListener(mediaplayer,1))
                //播放完成
                mediaplayer.setOnCompletionListener(PlaybackCompletionListener(emitter,url))
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {

                // The Disposable is not kept, and all four Observer methods are empty, so whatever
                // the completion listener emits has no effect here.
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: String) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
