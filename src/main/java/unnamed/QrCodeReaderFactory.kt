/*
 * Takes a QRCodeReaderView then a QrCodeReadListener, in that order, and returns the presenter
 * typed as QrCodeReaderActions.
 */
package unnamed

import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import org.koin.core.definition.Definition

internal val QrCodeReaderFactory: Definition<QrCodeReaderActions> = { (view: QRCodeReaderView, listener: QrCodeReadListener) ->
    QrCodeReaderPresenter(
        view = view,
        listener = listener
    )
}
