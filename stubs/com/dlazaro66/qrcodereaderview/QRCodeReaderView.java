// Stand-in for the camera QR scanner view (a device these machines lack). Its "camera" reads frames
// from the image file named by the system property qr.camera.image, decodes them with zxing and,
// while the camera is started and decoding is enabled, reports each code read to the listener.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

public class QRCodeReaderView extends View {
  public interface OnQRCodeReadListener {
    void onQRCodeRead(String text, PointF[] points);
  }

  private static final long FRAME_INTERVAL_MS = 500;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable frame = this::readFrame;
  private OnQRCodeReadListener listener;
  private boolean decodingEnabled = true;
  private boolean started;

  public QRCodeReaderView(Context context) {
    super(context);
  }

  public QRCodeReaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
    this.listener = listener;
  }

  public void setQRDecodingEnabled(boolean enabled) {
    decodingEnabled = enabled;
  }

  public void setAutofocusInterval(long intervalMs) {}

  public void setTorchEnabled(boolean enabled) {}

  public void setFrontCamera() {}

  public void setBackCamera() {}

  public void startCamera() {
    if (!started) {
      started = true;
      handler.post(frame);
    }
  }

  public void stopCamera() {
    started = false;
    handler.removeCallbacks(frame);
  }

  private void readFrame() {
    if (!started) {
      return;
    }
    String path = System.getProperty("qr.camera.image");
    if (decodingEnabled && listener != null && path != null) {
      Result result = decode(new File(path));
      if (result != null) {
        ResultPoint[] found = result.getResultPoints();
        PointF[] points = new PointF[found.length];
        for (int i = 0; i < found.length; i++) {
          points[i] = new PointF(found[i].getX(), found[i].getY());
        }
        listener.onQRCodeRead(result.getText(), points);
      }
    }
    if (started) {
      handler.postDelayed(frame, FRAME_INTERVAL_MS);
    }
  }

  private static Result decode(File file) {
    try {
      BufferedImage image = ImageIO.read(file);
      if (image == null) {
        return null;
      }
      int width = image.getWidth();
      int height = image.getHeight();
      int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
      BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
      try {
        return new QRCodeReader().decode(bitmap);
      } catch (ReaderException e) {
        // zxing's search for finder patterns misses ~1% of flawless codes, such as a file holds
        // and a moving camera does not: read those as the whole picture.
        return new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true));
      }
    } catch (Exception e) {
      return null;
    }
  }
}
