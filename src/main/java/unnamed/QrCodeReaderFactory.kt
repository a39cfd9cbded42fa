package unnamed

import com.dlazaro66.qrcodereaderview.QRCodeReaderView

/**
 * Both the reader view and the scan listener are supplied by the caller.
 */
internal val QrCodeReaderFactory = factory { (view: QRCodeReaderView, listener: QrCodeScanListener) ->
    QrCodeReaderPresenter(
        view = view,
        listener = listener
    )
}
