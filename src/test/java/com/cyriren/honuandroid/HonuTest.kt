package com.cyriren.honuandroid

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * What every test starts from: the app's process-wide state cleared, the store unpaid, and the
 * host's part done for the content providers (Picasso's, and a gallery serving picked images) and
 * for the document picker that the import buttons open; TestHonuApp grants the permissions.
 * The Parse backend (backend/start.sh) must be running.
 */
@RunWith(RobolectricTestRunner::class)
abstract class HonuTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearState() {
        HonuArtManager.allArt.clear()
        HonuArtManager.currentArt = null
        HonuArtManager.inListEditMode = false
        HonuRoomManager.allRooms.clear()
        HonuRoomManager.currentRoom = null
        HonuRoomManager.currentRoomThumb = null
        HonuFrameManager.currentFrame = null
        HonuArtistManager.artistPFObject = null
        BillingClient.paymentsAccepted = false
        BillingClient.purchases.clear()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(GalleryProvider::class.java, "honu.test.gallery")
        val picker = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        shadowOf(app.packageManager).addResolveInfoForIntent(picker, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "honu.test.gallery"; name = "Picker" }
        })
    }

    fun userDefaults(): SharedPreferences = app.getSharedPreferences("com.cyriren.userdefaults", 0)

    /** Runs the main looper, where Parse and Picasso deliver, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts the app from its launcher intent, as the device does, and waits for the artist. */
    fun startMain(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitFor("the artist") { HonuArtistManager.artistPFObject != null }
        return main
    }

    /** Presses a button and starts the screen that it asked for. */
    fun <T : Activity> open(from: Activity, button: View, screen: Class<T>): T {
        button.performClick()
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Hands a finished screen's result back to the screen that started it. */
    fun returnResult(screen: Activity, to: Activity) {
        shadowOf(to).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
        scrollToPosition(position)
        waitFor("item $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    fun RecyclerView.clickItem(position: Int) = holderAt(position).itemView.performClick()

    /** The gallery's answer: a picked width x height image. */
    fun pickedImage(width: Int, height: Int): Intent =
        Intent().setData(Uri.parse("content://honu.test.gallery/${width}x$height.png"))

    /** Serves content://honu.test.gallery/WxH.png as a plain PNG of that size. */
    class GalleryProvider : ContentProvider() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val (width, height) = uri.lastPathSegment!!.removeSuffix(".png").split("x").map { it.toInt() }
            val file = File.createTempFile("picked", ".png")
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }

        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
