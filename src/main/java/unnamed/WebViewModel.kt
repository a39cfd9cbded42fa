/*
 * Web view model read from JSON, taking its type from the base info and requiring a url.
 */
package unnamed

import com.urbanairship.android.layout.property.ViewType

/** WebView model. */
internal class WebViewModel(json: JsonObjectMap) : BaseViewInfo() {

  val baseInfo = BaseInfo(json)

  override val type: ViewType get() = baseInfo.type

  val url = json.requireField<String>("url")

}
