/*
 * Robolectric tests of the menu and the screens it opens. The menu shows the unsubscribed status,
 * each of four buttons starts its own screen, and invite shares through a chooser. Settings
 * toggles and stores the measure and opens the policy and subscription pages. isMeasureMetric
 * falls back on the default locale's country until a measure is stored. Feedback and be-featured
 * send an e-mail through a chooser and close when it returns.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class MenuTest : HonuTest() {

    @Test
    fun menuShowsTheStatusOpensItsScreensAndSharesTheInvite() {
        val main = startMain()
        val menu = open(main, main.findViewById(R.id.menu_button)!!, HonuMenuActivity::class.java)
        // The unsubscribed status shows, since clearState empties the store's purchases.
        assertEquals("Unlock all features and remove watermarks.", menu.findViewById<TextView>(R.id.menu_subscribe_detail_textview)!!.text)

        val screens = mapOf(R.id.settings_button to HonuSettingsActivity::class.java, R.id.menu_subscribe_button to HonuSubscribeActivity::class.java,
            R.id.menu_feedback_button to HonuFeedbackActivity::class.java, R.id.menu_be_featured_button to HonuBeFeaturedActivity::class.java)
        // open asserts that each button starts the expected screen class.
        for ((button, screen) in screens) {
            open(menu, menu.findViewById(button)!!, screen)
        }

        menu.findViewById<Button>(R.id.menu_invite_button)!!.performClick()
        // Invite starts a chooser wrapping an ACTION_SEND share with the text.
        val chooser = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("\n@galleryapp #galleryapp \nDownload here: http://gallery-app.example", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun settingsToggleTheMeasureAndKeepIt() {
        // The default locale is set before the screen is built, because with no stored measure the
        // country decides it and the US reads imperial.
        Locale.setDefault(Locale.US)
        val settings = Robolectric.buildActivity(HonuSettingsActivity::class.java).setup().get()
        val measure = settings.findViewById<TextView>(R.id.measure_textview)!!
        assertEquals("Your measurement setting is imperial", measure.text)

        // Toggling flips the label and stores measureMetric.
        settings.findViewById<Button>(R.id.change_measure_button)!!.performClick()
        assertEquals("Your measurement setting is metric", measure.text)
        assertEquals("measureMetric", userDefaults().getString("measure", null))
        // A new settings screen reads the stored value, so its button offers the opposite measure.
        val again = Robolectric.buildActivity(HonuSettingsActivity::class.java).setup().get()
        assertEquals("Change to imperial", again.findViewById<Button>(R.id.change_measure_button)!!.text)

        // The policy and manage-subscription buttons start view intents carrying the page address
        // as data.
        settings.findViewById<Button>(R.id.policy_button)!!.performClick()
        assertEquals("https://app-maker.example/privacy/", shadowOf(settings).nextStartedActivity.dataString)
        settings.findViewById<Button>(R.id.managesubscription_button)!!.performClick()
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(settings).nextStartedActivity.dataString)
    }

    @Test
    fun measureDefaultsByCountryUntilOneIsStored() {
        // With no stored measure, the US and Canada read imperial, while the UK and a locale with
        // no country read metric.
        val cases = mapOf(Locale.US to false, Locale.CANADA to false, Locale.UK to true, Locale("") to true)
        for ((locale, metric) in cases) {
            Locale.setDefault(locale)
            assertEquals(locale.toString(), metric, HonuArtManager.isMeasureMetric(app))
        }
        // A stored measure overrides the locale. The last default locale set, with no country,
        // would read metric.
        userDefaults().edit().putString("measure", "measureImperial").commit()
        assertEquals(false, HonuArtManager.isMeasureMetric(app))
        // The default locale is JVM-wide, so it is put back for the tests that follow.
        Locale.setDefault(Locale.US)
    }

    /** Presses send, returns from the e-mail chooser, and gives the e-mail it was handed. */
    private fun sentEmail(screen: Activity, send: Int): Intent {
        screen.findViewById<Button>(send)!!.performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser's return, even when cancelled, finishes the screen.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        assertTrue(screen.isFinishing)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun feedbackSendsTheEmailAndClosesOnReturn() {
        // startMain loads the artist whose id goes into the feedback body.
        startMain()
        val screen = Robolectric.buildActivity(HonuFeedbackActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.feedback_editText)!!.setText("Love the frames")
        screen.findViewById<EditText>(R.id.feedback_name_editText)!!.setText("Ana")
        val email = sentEmail(screen, R.id.feedback_button_done)

        assertArrayEquals(arrayOf("hello@gallery-app.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Gallery Android Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body is the feedback text and blank lines, and it ends with the name and artist id
        // lines.
        assertTrue(body.startsWith("Love the frames\n\n\n"))
        assertTrue(body.endsWith("Artist name: Ana\nArtist id: ${HonuArtistManager.artistPFObject!!.objectId}\n"))
    }

    @Test
    fun beFeaturedSendsTheRequestAndClosesOnReturn() {
        // With no startMain, clearState leaves no artist loaded, so the body's id line reads null.
        val screen = Robolectric.buildActivity(HonuBeFeaturedActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.be_featured_editText)!!.setText("https://post.example/1")
        val email = sentEmail(screen, R.id.be_featured_button_done)

        assertArrayEquals(arrayOf("hello@gallery-app.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Gallery Android feature request", email.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.startsWith("Please feature my post: \n\nhttps://post.example/1\n\n\n"))
        assertTrue(body.endsWith("Artist id: null\n"))
    }
}
