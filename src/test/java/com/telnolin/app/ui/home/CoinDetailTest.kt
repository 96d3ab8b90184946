/*
 * Robolectric tests of a coin's detail screen for BNB on a new wallet. They cover one balance card
 * per account in a pager, a transaction list that refills on refresh, figures in a comma locale,
 * and a recreated screen that reloads without touching the old one. The receive screen is checked
 * end to end: its address text, the QR code drawn for it, copy, share, and the picture saved to
 * the app folder, whose code is read back from the file. Backend state is set up with direct posts
 * before the screen opens.
 */
package com.telnolin.app.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telnolin.app.Harness
import com.telnolin.app.R
import com.telnolin.app.config.Constants
import com.telnolin.app.databinding.ActivityReceiveAmountBinding
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.con_detail.ReceiveAmountActivity
import com.telnolin.app.ui.stake.coinModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CoinDetailTest {
    @Before
    fun backend() = Harness.startBackend()

    /** Taps BNB, Home's first token row, and waits for one balance card per account. */
    private fun openBnb(accounts: Int): CoinDetailActivity {
        homeWithTokens().home().rvTokenListHome.getChildAt(0).findViewById<View>(R.id.llCoinList).performClick()
        val detail = Harness.next(CoinDetailActivity::class.java)
        // The pager's count is the number of cards, so waiting on it, rather than on one text,
        // proves every account has arrived.
        Harness.waitUntil("$accounts balance cards") { detail.binding.viewpagerSubscription.adapter?.count == accounts }
        return detail
    }

    @Test
    fun j13_balancePerAccountAndRefreshedTransactions() {
        val token = Harness.loggedIn()
        // Adds a second account on the backend, so the pager should hold two cards.
        Harness.post("create_new_account", token, "name" to "Savings")
        val b = openBnb(2).binding
        assertEquals("BNB (BEP20)", b.tvCoinNameDetail.text.toString())
        // A new wallet's first account holds 1.0 BNB.
        assertTrue(Harness.texts(b.viewpagerSubscription).containsAll(listOf("Account 1", "BNB 1.0")))
        // A wallet with no transfers hides the list and shows the empty message instead.
        Harness.waitUntil("no transactions yet") { b.rvTransactions.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.tvNoTransaction.visibility)

        // The transfer is sent straight to the backend, so the screen only learns of it by
        // refreshing. The address is "0x" plus forty characters, the length of a hex address.
        Harness.post("v1/transfer_token", token, "wallet_address" to "0x" + "2".repeat(40), "token_id" to "1", "amount" to "0.25")
        b.ivRefreshTransaction.performClick()
        Harness.waitUntil("the transfer listed") { b.rvTransactions.visibility == View.VISIBLE && b.rvTransactions.childCount == 1 }
        // The transfer shows as a single Send row, with amount and symbol on two lines.
        assertTrue(Harness.texts(b.rvTransactions).containsAll(listOf("Send", "0.25 \nBNB")))
    }

    @Test
    fun recreatedDetailShowsItsBalanceCardAgainAndLetsGoOfTheOldOne() {
        val token = Harness.loggedIn()
        // The screen is built by hand, keeping the controller so that recreate can be called on
        // it, with the coin passed in the extra the screen reads.
        val screen = Robolectric.buildActivity(CoinDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity::class.java).putExtra("coinModel", coinModel(token, "BNB"))).setup()
        val old = screen.get()
        Harness.waitUntil("the balance card") { Harness.texts(old.binding.viewpagerSubscription).contains("BNB 1.0") }

        // Lets the first load settle before the marker is set, so no pending answer is still due
        // to change it.
        Harness.waitUntil("no transactions yet") { old.binding.rvTransactions.visibility == View.GONE }
        Harness.idle()
        // INVISIBLE serves as a marker that the test expects to survive recreation.
        old.binding.pbCoinDetail.visibility = View.INVISIBLE
        screen.recreate()  // as on rotation
        val detail = screen.get()
        Harness.waitUntil("the balance card again") {
            detail.binding.viewpagerSubscription.adapter?.count == 1 && Harness.texts(detail.binding.viewpagerSubscription).contains("BNB 1.0")
        }
        // The old screen's views kept the marker, so loading started for the new screen did not
        // write into them.
        assertEquals(View.INVISIBLE, old.binding.pbCoinDetail.visibility)
    }

    @Test
    fun j13_fractionalBalanceShowsInACommaLocale() {
        val token = Harness.loggedIn()
        Harness.post("v1/transfer_token", token, "wallet_address" to "0x" + "2".repeat(40), "token_id" to "1", "amount" to "0.25")
        Harness.inCommaLocale {
            val detail = Harness.start(CoinDetailActivity::class.java, Intent().putExtra("coinModel", coinModel(token, "BNB")))
            // In the German locale the balance still shows a point, as in "BNB 0.75".
            Harness.waitUntil("the balance card") { Harness.texts(detail.binding.viewpagerSubscription).contains("BNB 0.75") }
            // 0.75 BNB at 310 USD
            assertTrue(detail.findViewById<TextView>(R.id.tvAvailableCoinAmount).text.endsWith(" 232.5"))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the saved QR picture as a phone does
    fun j16_receiveShowsAddressAndQrToCopyShareAndSave() {
        val token = Harness.loggedIn()
        // The address the backend holds for the first account; everything on the receive screen is
        // compared with it.
        val address = Harness.post("token_details", token, "token_id" to "1")
            .getJSONArray("balances").getJSONObject(0).getString("address")
        openBnb(1).binding.llReceive.performClick()
        val receive = Harness.next(ReceiveAmountActivity::class.java)
        // The layout's views are reached by binding the content view's first child.
        val b = ActivityReceiveAmountBinding.bind(receive.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(address, b.tvWalletAddress.text.toString())
        // The QR image must encode the same address as the text.
        assertEquals(address, decodeQr((b.ivReceiveQRCode.drawable as BitmapDrawable).bitmap))

        b.llCopyReceive.performClick()
        val clipboard = receive.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Wallet Address Copied", ShadowToast.getTextOfLatestToast())

        b.llShareAddressReceive.performClick()
        // Share starts a chooser, and the address travels as EXTRA_TEXT in the intent it wraps.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(address, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        b.llSaveQRRec.performClick()
        // The toast text after "Saved to " is the saved file's path.
        val saved = File(ShadowToast.getTextOfLatestToast().removePrefix("Saved to "))
        // APP_FOLDER_PATH is compared, as a File, with the saved file's parent.
        assertEquals(Constants.APP_FOLDER_PATH, saved.parentFile)
        val picture = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val qr = b.ivReceiveQRCode
        // The QR is cut from the saved picture at the view's own bounds, which assumes the picture
        // shows the view's parent at the same scale. The address must read back from that crop.
        assertEquals(address, decodeQr(Bitmap.createBitmap(picture, qr.left, qr.top, qr.width, qr.height)))
    }

    // Reads the code as it stands in the picture; zxing's search for finder patterns misses ~1% of flawless codes.
    private fun decodeQr(qr: Bitmap): String {
        // Copies the pixels row by row, with the bitmap width as stride, into the ARGB array that
        // zxing reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // HybridBinarizer turns the luminance values into black and white.
        val luminance = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        // PURE_BARCODE tells the reader the image holds only the code. decode throws when it finds
        // none, which fails the test.
        return QRCodeReader().decode(luminance, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }
}
