package com.example.radio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val stream = DataSource.toDataSource("https://stream-host.example/stream")

    private fun image(activity: MainActivity) = shadowOf(activity.play_button.drawable).createdFromResId

    @Test
    fun playStopAndPlayAgain() {
        ShadowMediaPlayer.addMediaInfo(stream, ShadowMediaPlayer.MediaInfo(60000, 0))
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        shadowOf(activity.media_player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT)
        assertEquals(R.drawable.start_but, image(activity))
        for (playing in listOf(true, false, true)) {
            activity.play_button.performClick()
            assertEquals(playing, activity.media_player.isPlaying)
            assertEquals(if (playing) R.drawable.pause_but else R.drawable.start_but, image(activity))
        }
    }

    @Test
    fun unreachableStreamIsCaughtAndRetried() {
        ShadowMediaPlayer.addException(stream, IOException("unreachable"))
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        activity.play_button.performClick()
        assertFalse(activity.media_player.isPlaying)
        ShadowMediaPlayer.resetStaticState()
        ShadowMediaPlayer.addMediaInfo(stream, ShadowMediaPlayer.MediaInfo(60000, 0))
        activity.play_button.performClick()
        assertEquals(true, activity.media_player.isPlaying)
    }
}
