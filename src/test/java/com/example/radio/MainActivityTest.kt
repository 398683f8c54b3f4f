/*
 * Robolectric tests that drive MainActivity through its play button and check the media player's
 * state and button image after each click. Every test builds a fresh activity and registers the
 * stream's media info on the shadow player. The second test swaps in a shadow whose prepare always
 * fails.
 */
package com.example.radio

import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

// As on a device, an unreachable stream fails in prepare().
@Implements(MediaPlayer::class)
class UnreachableStream : ShadowMediaPlayer() {
    /**
     * Overrides the shadow's prepare, so each call throws before the player can reach the prepared
     * state.
     */
    @Implementation
    override fun prepare() = throw IOException("unreachable")
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume before the test touches its
     * views.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    private fun start() = controller.get().also {
        // 60000 is the stream duration in milliseconds, and the 0 delay makes preparation finish
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://stream-host.example/stream"), ShadowMediaPlayer.MediaInfo(60000, 0))
        // ASSERT makes any player call made in an invalid state throw, so a wrong call order fails
        // the test.
        shadowOf(it.media_player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT)
    }

    private fun image(activity: MainActivity) = shadowOf(activity.play_button.drawable).createdFromResId

    @Test
    fun playStopAndPlayAgain() {
        val activity = start()
        assertEquals(R.drawable.start_but, image(activity))
        // Playing again after a stop checks that the player can be reused.
        for (playing in listOf(true, false, true)) {
            activity.play_button.performClick()
            assertEquals(playing, activity.media_player.isPlaying)
            assertEquals(if (playing) R.drawable.pause_but else R.drawable.start_but, image(activity))
        }
        controller.destroy()
        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.media_player).state)
    }

    @Test
    @Config(shadows = [UnreachableStream::class])
    fun unreachableStreamIsCaughtAndRetried() {
        val activity = start()
        // The second click is the retry, which has to fail again without crashing.
        repeat(2) { activity.play_button.performClick() }
        assertFalse(activity.media_player.isPlaying)
    }
}
