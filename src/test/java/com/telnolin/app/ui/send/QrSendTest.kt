/*
 * Drives the scan-to-send flow in Robolectric tests against the backend that Harness starts before
 * each test. cameraSees renders an address as a QR code into a temporary PNG and puts its path in
 * the qr.camera.image system property, which noCamera clears after each test. Each test then
 * clicks the scan entry on the USDT coin screen and follows the screens that open, from the
 * scanner to the amount screen and then the transfer detail. The two permission tests first hold
 * the camera permission back and then feed the scanner a grant or a denial, checking what the
 * screen starts next.
 */
package com.telnolin.app.ui.send

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telnolin.app.Harness
import com.telnolin.app.ui.home.con_detail.AmountActivity
import com.telnolin.app.ui.home.con_detail.QrScannerActivity
import com.telnolin.app.ui.home.con_detail.TransferAmountDetailActivity
import com.telnolin.app.ui.stake.SuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class QrSendTest {
    @Before
    fun backend() = Harness.startBackend()

    @After
    fun noCamera() { System.clearProperty("qr.camera.image") }

    /** Points the stand-in camera at a QR code of the text. */
    private fun cameraSees(text: String) {
        // The matrix is requested at 200 by 200, the same size as the image and the loops below,
        // so every pixel read stays inside the matrix.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // A set module becomes black (0) and every other pixel becomes white (0xFFFFFF), so the
        // code is dark on light.
        for (x in 0 until 200) for (y in 0 until 200) image.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        // deleteOnExit only removes the file when the JVM ends, so each call leaves one PNG behind
        // until then.
        val file = File.createTempFile("qr-code", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("qr.camera.image", file.path)
    }

    /**
     * Starts from the coin screen for token 3 and returns the scanner that its scan entry opens.
     */
    private fun scan(session: String): QrScannerActivity {
        coinDetail(session, 3).binding.llScanAmount.performClick()
        return Harness.next(QrScannerActivity::class.java)
    }

    @Test
    fun j15_scanAddressEnterAmountAndSend() {
        val me = Harness.loggedIn()
        val other = Harness.newWallet("Other").first
        val to = Harness.post("token_balances", other).getJSONObject("address").getString("address")
        cameraSees(to)
        // The permission is granted before the scan, so this path covers only decoding and never
        // the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        scan(me)
        val amount = Harness.next(AmountActivity::class.java)
        assertEquals(to, amount.binding.tvReceiverAddress.text.toString())
        // The new wallet holds 100 USDT, so the amount screen shows all of it as available.
        assertEquals("100.0 USDT", amount.binding.tvAvailableAmountSend.text.toString())
        // The first click has no quantity yet, and it must raise the "Enter Amount" message rather
        // than move on.
        amount.binding.btnAddAmount.performClick()
        Harness.waitForText(amount, "Enter Amount")
        amount.binding.etQuantity.setText("10")
        amount.binding.btnAddAmount.performClick()
        val detail = Harness.next(TransferAmountDetailActivity::class.java)
        assertEquals(to, detail.binding.tvToTransaction.text.toString())
        detail.binding.btnSendAmountTransaction.performClick()
        Harness.next(SuccessActivity::class.java)
        // 100 − 10 = 90 for the sender, and the other new wallet gets 100 + 10 = 110.
        assertEquals(90.0, balanceOf(me, 3), 1e-9)
        assertEquals(110.0, balanceOf(other, 3), 1e-9)
    }

    @Test
    fun withoutCameraPermissionItAsksFirstThenScansOnceGranted() {
        // An address of "0x" and forty fives.
        val to = "0x" + "5".repeat(40)
        cameraSees(to)
        val scanner = scan(Harness.loggedIn())
        // The scanner must have asked for CAMERA first, because no grant was made before the scan.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).lastRequestedPermission.requestedPermissions[0])
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", app.nextStartedActivity.action)
        // After 1.5 s of idling nothing else has started, so the scanner does not go on while the
        // permission is missing.
        Harness.idle(1500)
        assertNull(app.nextStartedActivity)

        app.grantPermissions(Manifest.permission.CAMERA)
        // Hands the screen the grant, as the system would on "Allow", using the request code that
        // the screen itself exposes.
        scanner.onRequestPermissionsResult(QrScannerActivity.requestPermissionCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // On a grant the scanner finishes and starts a fresh scanner, and that second scanner
        // decodes the code and opens the amount screen.
        assertTrue(scanner.isFinishing)
        Harness.next(QrScannerActivity::class.java)
        assertEquals(to, Harness.next(AmountActivity::class.java).binding.tvReceiverAddress.text.toString())
    }

    @Test
    fun deniedCameraIsAskedForAgainUntilTheUserSaysNotToAsk() {
        val scanner = scan(Harness.loggedIn())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The shadow package manager decides what shouldShowRequestPermissionRationale answers,
        // which is how the screen tells a plain denial from "don't ask again".
        val packages = shadowOf(scanner.packageManager)
        // The request is kept, because a denial must be delivered as the result of this exact
        // intent.
        val request = app.nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)

        // A first "Deny": the system may ask again, and the screen does.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        deny(scanner, request)
        val again = app.nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", again?.action)

        // "Deny and don't ask again": the system would answer every further request at once with a denial.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        deny(scanner, again)
        // With the rationale answering false, a denial brings no further request, and the scanner
        // stays open instead of finishing.
        assertNull(app.nextStartedActivity)
        assertFalse(scanner.isFinishing)
    }

    /** The system's answer to the camera request: denied. */
    private fun deny(scanner: QrScannerActivity, request: Intent) = shadowOf(scanner).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
}
