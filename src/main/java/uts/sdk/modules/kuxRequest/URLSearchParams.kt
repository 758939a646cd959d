/*
 * Splits a query string into decoded key/value pairs held in a private map, and looks values up by
 * key. The constructor drops empty segments between "&" separators. It splits each remaining
 * segment at "=" and decodes both halves before storing them. A repeated key keeps its last value,
 * and get returns null for a key that never appeared.
 */
package uts.sdk.modules.kuxRequest

import io.dcloud.uts.IUTSSourceMap
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSSourceMapPosition
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.split

class URLSearchParams : IUTSSourceMap {
	override fun `__$getOriginalPosition`(): UTSSourceMapPosition? {
		return UTSSourceMapPosition("URLSearchParams", "uni_modules/kux-request/common/utils/url.uts", 1, 7)
	}
	private val params: Map<String, String> = Map<String, String>()
	// Parses "key=value" pairs separated by "&", decoding both parts
	constructor(search: String) {
		val searchs = search.split("&")
		searchs.filter(fun(param: String): Boolean {
			return param.length > 0
		}
		).forEach(fun(param){
			val paramSplit = param.split("=")
			val key = paramSplit[0]
			// A segment without "=" gives an empty value; a value keeps any "=" after the first.
			val value = paramSplit.drop(1).joinToString("=")
			// For example, "a=1&&b=x=y" stores a as "1" and b as "x=y", and the empty middle
			// segment is skipped.
			params.set((UTSAndroid.consoleDebugError(decodeURIComponent(key), " at uni_modules/kux-request/common/utils/url.uts:12") as String?).toString(), (UTSAndroid.consoleDebugError(decodeURIComponent(value), " at uni_modules/kux-request/common/utils/url.uts:13") as String?).toString())
		}
		)
	}
	fun get(key: String): String? {
		return this.params[key]
	}
}
