/*
 * Plays one network audio stream through a single MediaPlayer, toggled by a play button whose icon
 * shows the current state. onCreate inflates the layout and calls init to bind the views and
 * create the player, then attaches the click listeners. Playing sets the source, prepares and
 * starts. Pausing stops and resets the player so the next play can set the source again. onDestroy
 * releases the player.
 */
package com.example.radio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException

class MainActivity : AppCompatActivity() {
    lateinit var media_player: MediaPlayer

    lateinit var play_button: ImageView
    lateinit var settings_button: ImageView
    lateinit var news_button: ImageView


    val play_button_ocl = View.OnClickListener {
        if (media_player.isPlaying) {
            pause_radio()
            play_button.setImageResource(R.drawable.start_but)
        }
        else {
            play_radio()
            // The icon changes only if start succeeded; after an IOException the player was reset
            // and is not playing, so the start icon stays.
            if (media_player.isPlaying) play_button.setImageResource(R.drawable.pause_but)
        }
    }

    val settings_button_ocl = View.OnClickListener {

    }

    val news_button_ocl = View.OnClickListener {

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Must run before the listeners are attached, because they read lateinit fields that would
        // throw if unset.
        init()

        play_button.setOnClickListener(play_button_ocl)
        settings_button.setOnClickListener(settings_button_ocl)
        news_button.setOnClickListener(news_button_ocl)
    }


    override fun onDestroy() {
        super.onDestroy()
        media_player.release()
    }


    private fun init() {
        play_button = findViewById(R.id.start_but)
        settings_button = findViewById(R.id.settings_icon)
        news_button = findViewById(R.id.news_icon)
        media_player = MediaPlayer()
    }


    private fun play_radio() {
        val audio_url = "https://stream-host.example/stream"
        media_player.setAudioStreamType(AudioManager.STREAM_MUSIC)

        try {
            media_player.setDataSource(audio_url)
            media_player.prepare() // might take long! (for buffering, etc)
            media_player.start()
        } catch (e: IOException) {
            // Returns the player to idle so a later tap can call setDataSource again.
            media_player.reset()
            e.printStackTrace()
        }
    }


    private fun pause_radio() {
        media_player.stop()
        // setDataSource is accepted only in the idle state, so without this reset the next
        // play_radio call would throw IllegalStateException.
        media_player.reset()
    }
}
