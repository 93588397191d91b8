/*
 * Logs analytics events, checks network availability, and folds or filters script arrays by
 * calling a script callback for each index where B returns true. The companion holds static
 * helpers and three shared instances. The once-per-activity logger keeps a boolean flag in the
 * "PREFERENCE" shared preferences. The instance methods implement several interfaces, including a
 * Glide transcoder that turns a GIF drawable's buffer into a bytes resource, and pass JSON values
 * through unchanged.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.core.as2
import app.ads.core.at
import app.ads.core.bt
import app.ads.core.li0
import app.ads.core.ll0
import app.ads.core.nt0
import app.ads.core.ok0
import app.ads.core.r_2
import app.ads.core.u_2
import app.ads.core.w30
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import java.util.Arrays
import l7.ArgumentChecks
import l7.NativeFunction
import l7.ScriptScope
import l7.ScriptValue
import l7.rc
import l7.LogEventTask
import org.json.JSONObject
import q7.r1_2
import q7.t1_2
import w8.l_2

class AdsUtils : ResourceTranscoder<GifDrawable, ByteArray>, w30, at, bt, as2, ok0, r1_2 {

    companion object {

        /**
         * The flag key is the activity's localClassName plus "34", so each activity class logs at
         * most once until that preference file is cleared; the event text goes into the bundle
         * under the same key.
         */
        @JvmStatic
        fun logOncePerActivity(activity: Activity, event: String) {
            val transactionPref: SharedPreferences = activity.getSharedPreferences(
                "PREFERENCE",
                Context.MODE_PRIVATE
            )
            // A missing key reads as true, so the first call for a class counts as first time.
            val isFirstTimeOnly =
                transactionPref.getBoolean(activity.localClassName + "34", true)
            if (isFirstTimeOnly) {
                // The flag is cleared before logging, so later calls skip even if the log task
                // fails; apply writes in the background but updates the in-memory preferences at
                // once.
                transactionPref.edit()
                    .putBoolean(activity.localClassName + "34", false).apply()
                val analytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                bundle.putString(activity.localClassName + "34", event)
                val measurement = analytics.measurementClient
                // The event name is always "VC_33"; the event argument only travels as the bundle
                // value.
                measurement.runTask(LogEventTask(measurement, null, "VC_33", bundle, false))
            }
        }

        /**
         * AdsUtils declares no fields, so these instances hold no state of their own.
         */
        @JvmField
        val primary :AdsUtils= AdsUtils()
        @JvmField
        val secondary :AdsUtils= AdsUtils()
        @JvmField
        val tertiary = AdsUtils()

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and up, only Wi-Fi, cellular or Ethernet transport counts; any other
            // transport on its own gives false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // There are no capabilities when no network is active.
                if (capabilities == null) {
                    false
                } else capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else {
                // if build sdk version is less than android 10
                (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting)
            }


        }

        @JvmField
        val zeroConverter = nt0(0)
        @JvmField
        val oneConverter = ll0(1)

        /**
         * Takes a callback and an optional seed; the callback gets (accumulator, element, index,
         * array). Example: fromLeft false, r() is 3, no seed: the accumulator starts as s(2), the
         * index moves to 1, and the callback runs at indices 1 then 0.
         */
        @JvmStatic
        fun reduceArray(array: l7.ScriptArray, context: ScriptScope, args: ArrayList<ScriptValue>, fromLeft: Boolean): ScriptValue {
            ArgumentChecks.atLeast("reduce", 1, args)
            ArgumentChecks.atMost("reduce", 2, args)

            val callback = context.b(args[0])
            if (callback !is l7.ScriptFunction) {
                throw IllegalArgumentException("Callback should be a method")
            }

            // With no seed, an array whose r() is 0 is rejected, since nothing could start the
            // fold.
            val initialValue = if (args.size == 2) {
                context.b(args[1])
            } else {
                if (array.r() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                null
            }

            if (initialValue is l7.Undefined) {
                throw IllegalArgumentException("Failed to parse initial value")
            }

            val size = array.r()
            var index = if (fromLeft) 0 else size - 1
            val endIndex = if (fromLeft) size - 1 else 0
            val step = if (fromLeft) 1 else -1

            // Without a seed, the start element seeds the fold, and the index advances one step so
            // that element is not passed to the callback again.
            var accumulator = initialValue ?: array.s(index)

            if (initialValue == null) {
                index += step
            }

            // (endIndex - index) * step stays non-negative until the index passes endIndex,
            // whichever way the loop walks; for example, index -1 with end 0 and step -1 gives -1
            // and stops.
            while ((endIndex - index) * step >= 0) {
                // Indices where B is false are skipped and leave the accumulator unchanged.
                if (array.B(index)) {
                    accumulator = callback.call(context, Arrays.asList<ScriptValue>(
                        accumulator,
                        array.s(index),
                        l7.ScriptNumber(index.toDouble()),
                        array
                    ))

                    if (accumulator is l7.Undefined) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }

            return accumulator
        }

        /**
         * Calls args with (element, index, array) for each key from v() where B holds. The first
         * result whose h() equals expectedValue ends the scan, and only what was collected before
         * it is returned. Otherwise, the returned value (not the element) is passed to result.A at
         * the same index when skipValue is null or h() equals skipValue.
         */
        @JvmStatic
        fun filterArray(array: l7.ScriptArray, context: ScriptScope,
                        args: NativeFunction,
                        expectedValue: Boolean?, skipValue: Boolean?): l7.ScriptArray {

            val result = l7.ScriptArray()

            for (key in array.v()) {
                // A key that is not an Int throws ClassCastException here.
                val index = key as Int
                if (!array.B(index)) continue

                val value = args.call(context, Arrays.asList<ScriptValue>(
                    array.s(index),
                    l7.ScriptNumber(index.toDouble()),
                    array
                ))

                when {
                    value.h() == expectedValue -> return result
                    skipValue == null || value.h() == skipValue -> result.A(index, value)
                }
            }
            return result
        }
    }


  override  fun a_6(){

    }

    override fun y() {
        throw UnsupportedOperationException()
    }

    override  fun z(target: r_2){
        throw UnsupportedOperationException()

    }

    /**
     * The options are not used; the output wraps the bytes of the drawable's backing ByteBuffer in
     * a BytesResource.
     */
    override  fun transcode(
        resource: Resource<GifDrawable>, options:
        Options
    ):Resource<ByteArray>{
        val byteBuffer = resource.get().buffer
        // Uses the buffer's own array when it covers it exactly, else copies the content
        val byte = ByteBufferUtil.toBytes(byteBuffer)
        return BytesResource(byte)
    }

    override  fun a_7():Any?{
        val ignored = t1_2.a
        return rc.t.a().i()
    }
    /**
     * Returns the same JSONObject instance; e casts it back, and any non-JSONObject value makes
     * that cast throw ClassCastException.
     */
    override  fun b(json: JSONObject):Any{
        return json
    }

    override  fun A(first: Int, second: Int):u_2{
        throw UnsupportedOperationException()
    }

    override  fun d(resource: Any){
        // Any value that is not an li0 throws ClassCastException before f is called.
        resource as li0
        resource.f()
    }

    override   fun e(value: Any):JSONObject{
        return value as JSONObject
    }

   fun setPosition(x: Float, y: Float, position: l_2){
        null!!
    }
}
