package unnamed

import android.graphics.PointF
import com.dlazaro66.qrcodereaderview.QRCodeReaderView

/**
 * Runs the library's QR code reader view (the back camera) and hands each decoded text to the
 * listener.
 */
class QrCodeReaderPresenter(
    private val view: QRCodeReaderView,
    private val listener: QrCodeReadListener
) : QrCodeReaderActions, QRCodeReaderView.OnQRCodeReadListener {

    override fun start() {
        view.setOnQRCodeReadListener(this)
        view.setQRDecodingEnabled(true)
        view.setBackCamera()
        view.startCamera()
    }

    override fun stop() {
        view.stopCamera()
    }

    override fun onQRCodeRead(text: String?, points: Array<out PointF>?) {
        listener.onQrCodeRead(text)
    }
}
