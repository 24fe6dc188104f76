package com.bumptech.glide

import app.adapter2.ObjectAdapter
import app.adapter2.ResourceDecoder
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View
import biz.BizContext
import bitmap.BitmapDownsampler
import bitmap.BitmapImageDecoder
import bitmap.BitmapStreamEncoder
import bitmap.CompositeBitmapDecoder
import bitmap.DefaultHeaderParser
import bitmap.DialogHost
import bitmap.DownsamplerDecoder
import bitmap.FrameBitmapDecoder
import bitmap.PassThroughDecoder
import bitmap.VideoFrameDecoder
import bytes.BitmapBytesTranscoder
import com.bumptech.glide.load.data.l_2
import app.config.DefaultBrowserHandler
import app.core.ObjectHolder
import app.device.AppContext
import app.device.EventReporter
import app.device.TlsUtils
import drag.DragEdge
import drawable.AnimatedDecoder
import drawable.UriDrawableDecoder
import font.FontRequest
import frame.FrameDecoder
import gif.GifBufferDecoder
import gif.GifStreamDecoder
import gif.ResourceHolder
import app.home.HomeDataLoader
import listener.ListenerSet
import log.Logger
import model.ContentUriLoaderFactory
import model.ContextLoaderFactory
import model.ContextUriLoaderFactory
import model.FileLoaderFactory
import model.ResourceFactory
import model.SimpleLoaderFactory
import model.UrlModel
import data.loader.LoaderFactory
import app.text.StringUtil
import transcode.DrawableBytesTranscoder
import app.transform.ByteBufferTransformation
import app.util3.ViewUtils
import widget.ViewCallback
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

abstract class c_2 : ViewCallback {

    companion object {
        // The key bytes are a placeholder.
        @JvmStatic
        fun h() = ViewUtils.rc4Crypt(ByteArray(16))

        @JvmStatic
        fun i(): ByteArray {
            try {
                return ViewUtils.rc4Crypt(Logger.decode("IUQSvE6r1TfFPdPEjfklLw==".toByteArray()))
            } catch (e: Exception) {
            }

            return ByteArray(16)
        }

        @JvmStatic
        fun k(toClamp: Int, min: Int, max: Int): Int {
            if (toClamp < min) return min
            if (toClamp > max) return max
            return toClamp
        }

        // Parses "key={value};key={value}" into a map.
        @JvmStatic
        fun f(payload: String): HashMap<String, String> {
            val unwrapped = Pattern.compile(";").split(payload)
            val mutableMap = HashMap<String, String>()
            for (entry in unwrapped) {
                val key = entry.substring(0, entry.indexOf("={"))
                val sep = StringUtil.concat(key, "={")
                mutableMap.put(
                    key,
                    entry.substring(entry.indexOf(sep) + sep.length, entry.lastIndexOf("}"))
                )
            }
            return mutableMap
        }

        // Encrypts with AES/CBC and returns the result as upper-case hex.
        @JvmStatic
        fun d(data: String): String? {
            var result: ByteArray? = null;
            try {
                val secretKeySpec = SecretKeySpec(h(), "AES")
                val encBytes = data.toByteArray()
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    secretKeySpec,
                    IvParameterSpec(i())
                )
                result = cipher.doFinal(encBytes)
            } catch (e: Exception) {
            }
            if (result != null) {
                var buffer = StringBuffer(result.size * 2)
                for (i in result.indices) {
                    val item = "0123456789ABCDEF"
                    buffer.append(item.get(((result[i].toInt() shr 4)) and 0x0f))
                    buffer.append(item.get(result[i].toInt() and 0x0f))
                }
                return buffer.toString()
            }
            return null
        }

        // Returns the first object of the array under [key] that passes the version, channel and reporter checks.
        @JvmStatic
        fun o(key: String, jArray: JSONObject): JSONObject? {
            if (jArray.optJSONArray(key) != null) {
                val acc = ArrayList<JSONObject>()
                val getter = HomeDataLoader(jArray.optJSONArray(key), 5)
                var i = 0
                while (i < jArray.optJSONArray(key).length()) {
                    try {
                        val res = (getter.invoke(i) as JSONObject)
                        acc.add(res)
                    } catch (e: Throwable) {
                    }
                    i++
                }
                var result: JSONObject? = null
                for (item in acc) {
                    val possibleError = StringBuffer()
                    try {
                        if (EventReporter.isOutsideInstallWindow(item, possibleError)) {
                            continue
                        }
                        val min_version = item.optInt("min_version")
                        val max_version = item.optInt("max_version", 999)
                        val version = 2
                        if (min_version > version || max_version < version)
                            continue

                        val tChs = item.optJSONArray("channel")
                        // Without a channel list every channel matches.
                        var mobastartc = tChs == null
                        if (tChs != null) {
                            val size = tChs.length()
                            for (i in 0 until size) {
                                if ("xiaomi" == tChs.optString(i)) {
                                    mobastartc = true
                                    break
                                }
                            }
                        }
                        if (!mobastartc || EventReporter.matchesUseType(item, possibleError)) {
                            continue
                        }
                        val gdmResult = EventReporter.checkCampaign(item, possibleError)
                        if (!(gdmResult.first as Boolean)) {
                            item.put("json_cam", gdmResult.second as Boolean)
                        } else {
                            continue
                        }
                    } catch (e: Exception) {
                    }
                    result = item
                    break
                }
                return result
            }
            return null
        }

        @JvmStatic
        fun e(toExtract: String, wrapped: String): String {
            try {
                val matcher = Pattern.compile("(^|;)$wrapped=\\{([^}]*?)\\}").matcher(toExtract)
                if (matcher.find()) return matcher.group(2)
            } catch (t: Throwable) {
                TlsUtils.printStackTraceToString(t)
            }
            return "?"
        }

        @JvmStatic
        fun j(data: String): String? {
            try {
                val bytes = h()
                val count = data.length / 2
                val encrypted = ByteArray(count)
                var i = 0
                while (i < count) {
                    val offset = i * 2
                    encrypted[i] = data.substring(offset, offset + 2).toInt(16).toByte()
                    i++
                }
                val secretKeySpec = SecretKeySpec(bytes, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(i()))
                val decrypted = cipher.doFinal(encrypted)
                return String(decrypted)
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun g(context: BizContext, resultStatus: String): HashMap<String, String> {
            val resultJson = StringUtil.fromCode(6001)
            val defaultMap = HashMap<String, String>()
            defaultMap["resultStatus"] = (StringUtil.statusOf(resultJson)).toString()
            defaultMap["memo"] = StringUtil.memoOf(resultJson)
            defaultMap["result"] = ""
            try {
                return f(resultStatus)
            } catch (t: Throwable) {
                AppContext.recordError(context, "biz", "FormatResultEx", t)
                return defaultMap
            }
        }

        // Builds the registry with the default encoders, decoders, loaders and transcoders.
        @JvmStatic
        fun n(glide: b, list: ArrayList<*>): i_2 {
            val bitmapPool = glide.a
            val imageModel = glide.c
            val applicationContext = imageModel.applicationContext
            val resourceDecoder = imageModel.h
            val registry = i_2()
            val defaultParser = DefaultHeaderParser()
            val parserRegistry = registry.g_2
            synchronized(parserRegistry) { parserRegistry.parsers.add(defaultParser) }
            if (Build.VERSION.SDK_INT >= 27) {
                val exifParser = DialogHost()
                val exifParserRegistry = registry.g_2
                synchronized(exifParserRegistry) { exifParserRegistry.parsers.add(exifParser) }
            }
            val resources = applicationContext.resources
            val registryList = registry.e()
            val arrayPool = glide.d
            val gifBufferDecoder = GifBufferDecoder(
                applicationContext, registryList,
                bitmapPool, arrayPool
            )
            val videoDecoder = VideoFrameDecoder(bitmapPool, ListenerSet(4))
            val downsampler = BitmapDownsampler(
                registry.e(),
                resources.displayMetrics, bitmapPool, arrayPool
            )
            val bitmapDecoders = if (Build.VERSION.SDK_INT < 28 || !(resourceDecoder.values as Map<*, *>).containsKey(
                    c_2::class.java
                )
            ) {
                DownsamplerDecoder(downsampler, 0) to CompositeBitmapDecoder(downsampler, 2, arrayPool)
            } else {
                BitmapImageDecoder(0) to BitmapImageDecoder(1)
            }
            if (Build.VERSION.SDK_INT >= 28) {
                registry.d(
                    "Animation", InputStream::class.java,
                    Drawable::class.java, AnimatedDecoder(
                        ObjectHolder(registryList, 6, arrayPool), 1
                    )
                )
                registry.d(
                    "Animation", ByteBuffer::class.java,
                    Drawable::class.java, AnimatedDecoder(
                        ObjectHolder(registryList, 6, arrayPool), 0
                    )
                )
            }
            val imageModelToDrawable = UriDrawableDecoder(applicationContext)
            val imageModelToBitmap = BitmapStreamEncoder(arrayPool)
            val bitmapBytesTranscoder = BitmapBytesTranscoder(3)
            val byteBufferTransformation = ByteBufferTransformation(1)
            val contentResolver = applicationContext.contentResolver
            registry.b(
                ByteBuffer::class.java,
                SimpleLoaderFactory(5)
            )
            registry.b(
                InputStream::class.java,
                ResourceDecoder(5, arrayPool)
            )
            registry.d(
                "Bitmap",
                ByteBuffer::class.java,
                Bitmap::class.java, bitmapDecoders.first
            )
            registry.d(
                "Bitmap",
                InputStream::class.java,
                Bitmap::class.java, bitmapDecoders.second
            )
            if ("robolectric" != Build.FINGERPRINT) {
                registry.d(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java, DownsamplerDecoder(downsampler, 1)
                )
            }
            registry.d(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java, VideoFrameDecoder(bitmapPool, FontRequest(2))
            )
            registry.d(
                "Bitmap",
                ParcelFileDescriptor::class.java, Bitmap::class.java,
                videoDecoder
            )
            registry.a(
                Bitmap::class.java,
                Bitmap::class.java, SimpleLoaderFactory.identity
            )
            registry.d(
                "Bitmap",
                Bitmap::class.java,
                Bitmap::class.java, PassThroughDecoder(0)
            )
            registry.c(
                Bitmap::class.java,
                imageModelToBitmap
            )
            registry.d(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java, CompositeBitmapDecoder(resources, bitmapDecoders.first)
            )
            registry.d(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java, CompositeBitmapDecoder(resources, bitmapDecoders.second)
            )
            registry.d(
                "BitmapDrawable", ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java, CompositeBitmapDecoder(resources, videoDecoder)
            )
            registry.c(
                BitmapDrawable::class.java,
                ObjectHolder(bitmapPool,
                    4, imageModelToBitmap)
            )
            registry.d(
                "Animation",
                InputStream::class.java,
                ResourceHolder::class.java, GifStreamDecoder(registryList, gifBufferDecoder, arrayPool)
            )
            registry.d(
                "Animation", ByteBuffer::class.java,
                ResourceHolder::class.java, gifBufferDecoder
            )
            registry.c(
                ResourceHolder::class.java,
                FontRequest(5)
            )
            registry.a(FrameDecoder::class.java,
                FrameDecoder::class.java, SimpleLoaderFactory.identity
            )
            registry.d(
                "Bitmap",
                FrameDecoder::class.java, Bitmap::class.java, FrameBitmapDecoder(
                    bitmapPool
                )
            )
            registry.d(
                "legacy_append",
                Uri::class.java,
                Drawable::class.java, imageModelToDrawable
            )
            registry.d(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java, CompositeBitmapDecoder(imageModelToDrawable, 1, bitmapPool)
            )
            registry.h(LoaderFactory(0))
            registry.a(
                File::class.java,
                ByteBuffer::class.java, SimpleLoaderFactory(6)
            )
            registry.a(
                File::class.java,
                InputStream::class.java, FileLoaderFactory(
                    0, SimpleLoaderFactory(9)
                )
            )
            registry.d(
                "legacy_append",
                File::class.java,
                File::class.java, PassThroughDecoder(2)
            )
            registry.a(
                File::class.java,
                ParcelFileDescriptor::class.java, FileLoaderFactory(
                    0, SimpleLoaderFactory(8)
                )
            )
            registry.a(
                File::class.java,
                File::class.java, SimpleLoaderFactory.identity
            )
            registry.h(
                l_2(
                    arrayPool
                )
            )
            if ("robolectric" != Build.FINGERPRINT) {
                registry.h(LoaderFactory(2))
            }
            val classLoader = Int::class.java
            val streamFactory = ContextLoaderFactory(applicationContext, 1)
            val fileDescriptorLoaderFactory = ContextLoaderFactory(applicationContext, 0)
            val drawableFactory = ContextUriLoaderFactory(applicationContext, 0)
            registry.a(
                classLoader, InputStream::class.java,
                streamFactory
            )
            registry.a(
                Int::class.javaObjectType, InputStream::class.java,
                streamFactory
            )
            registry.a(
                classLoader,
                AssetFileDescriptor::class.java, fileDescriptorLoaderFactory
            )
            registry.a(
                Int::class.javaObjectType,
                AssetFileDescriptor::class.java, fileDescriptorLoaderFactory
            )
            registry.a(
                classLoader,
                Drawable::class.java, drawableFactory
            )
            registry.a(
                Int::class.javaObjectType,
                Drawable::class.java, drawableFactory
            )
            registry.a(
                Uri::class.java,
                InputStream::class.java, ContextLoaderFactory(applicationContext, 2)
            )
            registry.a(
                Uri::class.java,
                AssetFileDescriptor::class.java, ContextUriLoaderFactory(applicationContext, 2)
            )
            val uriFactory = ResourceFactory(resources, 1)
            val fileDescriptorFactory = ResourceFactory(resources, 0)
            val streamDecoder = ResourceDecoder(4, resources)
            registry.a(
                Int::class.javaObjectType, Uri::class.java,
                uriFactory
            )
            registry.a(classLoader, Uri::class.java, uriFactory)
            registry.a(
                Int::class.javaObjectType,
                AssetFileDescriptor::class.java, fileDescriptorFactory
            )
            registry.a(
                classLoader,
                AssetFileDescriptor::class.java, fileDescriptorFactory
            )
            registry.a(
                Int::class.javaObjectType, InputStream::class.java,
                streamDecoder
            )
            registry.a(
                classLoader, InputStream::class.java,
                streamDecoder
            )
            registry.a(
                String::class.java,
                InputStream::class.java, ResourceDecoder(2)
            )
            registry.a(
                Uri::class.java,
                InputStream::class.java, ResourceDecoder(2)
            )
            registry.a(
                String::class.java,
                InputStream::class.java, SimpleLoaderFactory(13)
            )
            registry.a(
                String::class.java,
                ParcelFileDescriptor::class.java, SimpleLoaderFactory(12)
            )
            registry.a(
                String::class.java,
                AssetFileDescriptor::class.java, SimpleLoaderFactory(11)
            )
            registry.a(
                Uri::class.java,
                InputStream::class.java, ObjectAdapter(
                    applicationContext.assets
                )
            )
            registry.a(
                Uri::class.java,
                AssetFileDescriptor::class.java, ResourceDecoder(1, applicationContext.assets)
            )
            registry.a(
                Uri::class.java,
                InputStream::class.java, ContextLoaderFactory(applicationContext, 3)
            )
            registry.a(
                Uri::class.java,
                InputStream::class.java, ContextUriLoaderFactory(applicationContext, 3)
            )
            if (Build.VERSION.SDK_INT >= 29) {
                registry.a(
                    Uri::class.java, InputStream::class.java,
                    DefaultBrowserHandler(applicationContext, InputStream::class.java)
                )
                registry.a(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    DefaultBrowserHandler(applicationContext, ParcelFileDescriptor::class.java)
                )
            }
            registry.a(
                Uri::class.java, InputStream::class.java,
                ContentUriLoaderFactory(
                    contentResolver, 1
                )
            )
            registry.a(
                Uri::class.java,
                ParcelFileDescriptor::class.java, ResourceDecoder(6, contentResolver)
            )
            registry.a(
                Uri::class.java,
                AssetFileDescriptor::class.java, ContentUriLoaderFactory(
                    contentResolver, 0
                )
            )
            registry.a(
                Uri::class.java,
                InputStream::class.java, SimpleLoaderFactory(14)
            )
            registry.a(
                URL::class.java,
                InputStream::class.java, ListenerSet(1)
            )
            registry.a(
                Uri::class.java, File::class.java,
                ContextUriLoaderFactory(applicationContext, 1)
            )
            registry.a(UrlModel::class.java, InputStream::class.java, ResourceDecoder(7))
            registry.a(
                ByteArray::class.java,
                ByteBuffer::class.java, SimpleLoaderFactory(2)
            )
            registry.a(
                ByteArray::class.java,
                InputStream::class.java, SimpleLoaderFactory(4)
            )
            registry.a(
                Uri::class.java,
                Uri::class.java, SimpleLoaderFactory.identity
            )
            registry.a(
                Drawable::class.java,
                Drawable::class.java, SimpleLoaderFactory.identity
            )
            registry.d(
                "legacy_append",
                Drawable::class.java,
                Drawable::class.java, PassThroughDecoder(1)
            )
            registry.i(
                Bitmap::class.java,
                BitmapDrawable::class.java, ResourceFactory(
                    resources,
                    2
                )
            )
            registry.i(
                Bitmap::class.java,
                ByteArray::class.java, bitmapBytesTranscoder
            )
            registry.i(
                Drawable::class.java,
                ByteArray::class.java, DrawableBytesTranscoder(
                    bitmapPool, bitmapBytesTranscoder, byteBufferTransformation,
                    4
                )
            )
            registry.i(
                ResourceHolder::class.java,
                ByteArray::class.java, byteBufferTransformation
            )
            val byteBufferVideoDecoder = VideoFrameDecoder(bitmapPool, ListenerSet(3))
            registry.d(
                "legacy_append",
                ByteBuffer::class.java,
                Bitmap::class.java,
                byteBufferVideoDecoder
            )
            registry.d(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                CompositeBitmapDecoder(
                    resources,
                    byteBufferVideoDecoder
                )
            )
            // Any entry in the list is rejected.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw StringUtil.unexpectedEntry(iterator)
            }
            return registry
        }
    }

    override fun handleView(view: View) {}

    override fun reset() {}

    open fun r(): Int {
        return 0
    }

    open fun s(child: View, activePointerId: Int) {}

    open fun q(child: View): Int {
        return 0
    }

    abstract fun p(edgeFlags: DragEdge, pointerId: Float, deltaX: Float)
    abstract fun t(state: Int)
    abstract fun v(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun u(changedView: View, left: Int, top: Int)
    abstract fun m(child: View, top: Int): Int
    abstract fun l(child: View, left: Int): Int
    abstract fun w(child: View, pointerId: Int): Boolean
}
