/*
 * Shows the receive screen for one token. The Balance, coin name, image and blockchain read from
 * the launching Intent fill a header, the address text and a QR bitmap encoded from the token's
 * address. Buttons then save the QR layout, copy the shown address to the clipboard or share the
 * address through a chooser. getIntents must run before setValues and the listeners, because they
 * dereference token with !!. The activity also overrides BaseActivity's storage permission check
 * and request for WRITE_EXTERNAL_STORAGE.
 */
package com.telnolin.app.ui.home.con_detail

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.databinding.ActivityReceiveAmountBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class ReceiveAmountActivity : BaseActivity() {

    private lateinit var binding: ActivityReceiveAmountBinding
    /**
     * Filled once in getIntents; it is null only if the Intent lacks the extra, and then every
     * later !! access throws.
     */
    private var token: Balance? = null
    private var coinName = ""
    private var image = ""
    /**
     * Nullable, unlike coinName and image, because the getStringExtra result is stored without !!.
     */
    private var blockchain: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReceiveAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Receive")
        // Order matters: setValues reads token, coinName and image, so the extras must be loaded
        // first.
        getIntents()
        setValues()
        setClickListener()
    }

    private fun setClickListener() {
        binding.llSaveQRRec.setOnClickListener {
            // Saves the whole QR container view, not only the bitmap, and titles it after the
            // token name, so a token named ABC gives "ABC QR Code".
            saveBitMap(this, binding.llQRCodeLayoutRec, "${token!!.name} QR Code")
        }

        binding.llCopyReceive.setOnClickListener {
            // Copies what the TextView shows, which setValues set from token.address, after
            // trimming; an empty address copies nothing and shows no toast.
            val textToCopy = binding.tvWalletAddress.text.toString().trim()
            if (textToCopy.isNotEmpty()) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Wallet Address", textToCopy)
                clipboard.setPrimaryClip(clip)
                showToast("Wallet Address Copied")
            }
        }

        binding.llShareAddressReceive.setOnClickListener {
            // Shares token.address directly rather than the TextView text, and reuses the same
            // string as the chooser title.
            val shareBody = "${token!!.address}"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Address")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, shareBody))
        }
    }

    private fun setValues() {
        binding.tvWalletAddress.text = token!!.address
        binding.tvReceiveHeader.text =
            getString(R.string.send_only) + " " + coinName + " (" + blockchain + ") " + getString(R.string.send_only_bitcoin_btc_to_this_address)
        val qrcode = generateQRBitMap(token!!.address)
        // A null bitmap from a failed encode leaves the image view empty.
        binding.ivReceiveQRCode.setImageBitmap(qrcode)
        // Caching is disabled on disk and in memory, so the coin image is fetched again each time
        // the screen opens.
        Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.ivCoinImageReceive)
    }

    private fun getIntents() {
        // Here the token comes under the key selectedBannerModel, while SendAmountActivity reads
        // the key token.
        token = intent.getSerializableExtra("selectedBannerModel") as Balance?
        coinName = intent.getStringExtra("coinName")!!
        // Throws NullPointerException when the image extra is absent; coinName above behaves the
        // same way.
        image = intent.getStringExtra("image")!!
        blockchain = intent.getStringExtra("blockchain")
    }

    /**
     * Encodes content as a QR code with high error correction and returns it as an RGB_565 bitmap,
     * or returns null when ZXing throws WriterException.
     */
    private fun generateQRBitMap(content: String): Bitmap? {
        val hints: MutableMap<EncodeHintType?, Any?> = HashMap()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H // H = 30% damage

        val qrCodeWriter = QRCodeWriter()
        try {
            // The requested size is 512 by 512; the matrix width and height are read back rather
            // than assumed.
            val bitMatrix =
                qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, 512, 512, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            // Sets each pixel from the matching matrix cell, black for true and white for false;
            // at 512 by 512 that is 262,144 setPixel calls.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(
                        x,
                        y,
                        if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    )
                }
            }
            return bmp
        } catch (e: WriterException) {

            e.printStackTrace()
            return null
        }

    }

    override fun requestStoragePermission() {
        // Runtime permission requests exist only from API 23; below that nothing is requested,
        // because the permission is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Constants.REQUEST_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )
    {
        // Only forwards to the superclass; results for REQUEST_STORAGE are not handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun checkingStoragePermission(): Boolean
    {
        // Returns true only when WRITE_EXTERNAL_STORAGE is currently granted.
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
