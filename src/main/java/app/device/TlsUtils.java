/*
 * Collects stand-alone static helpers: gzip compression and decompression of byte arrays, index
 * and zoom-range checks, a DES-CBC decryption routine, mapping a Java TLS protocol name to an
 * OkHttp TlsVersion, Android font-weight adjustment, and wrappers that turn sockets and streams
 * into timeout-aware sources and sinks. The methods share no state and can be called in any order.
 * Most failures go to the caller; decryption rethrows checked exceptions unchecked through
 * sneakyThrow.
 */
package app.device;

import text.CharsetConstants;
import app.text.StringSearch;

import okhttp3.TlsVersion;
import okio.Timeout;

import app.stream.InputStreamSource;
import app.stream.OkioLog;
import app.stream.OutputStreamSink;
import app.stream.SocketTimeout;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class TlsUtils {

	// Renders the stack trace to a string; the result is not used.
	public static void printStackTraceToString(Throwable e) {

		try {
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			String exceptionAsString = sw.toString();
		} catch (Throwable th) {
		}
	}

	/**
	 * Reads the input in 4096-byte chunks into a GZIPOutputStream backed by an in-memory buffer.
	 * An empty array still yields a complete gzip stream made of just the header and trailer.
	 */
	public static byte[] gzipCompress(byte[] data) throws IOException {

		ByteArrayInputStream inputStream = null;
		ByteArrayOutputStream outputStream = null;
		GZIPOutputStream gzip = null;
		byte[] byteArray;
		try {
			inputStream = new ByteArrayInputStream(data);
			outputStream = new ByteArrayOutputStream();
			gzip = new GZIPOutputStream(outputStream);
			byte[] buffer = new byte[4096];
			while (true) {
				int count = inputStream.read(buffer);
				if (count == -1) {
					break;
				}
				gzip.write(buffer, 0, count);
			}
			gzip.flush();
			// finish writes the remaining deflated data and the gzip trailer; taking the bytes
			// before this call would give a truncated stream.
			gzip.finish();
			byteArray = outputStream.toByteArray();
		} catch (Throwable th) {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e4) {
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e5) {
				}
			}
			if (gzip != null) {
				try {
					gzip.close();
				} catch (Exception e6) {
				}
			}
			throw th;
		}
		// Closing after success is best effort, since the result has already been copied out.
		try {
			inputStream.close();
		} catch (Exception e) {
		}
		try {
			outputStream.close();
		} catch (Exception e2) {
		}
		try {
			gzip.close();
		} catch (Exception e3) {
		}
		return byteArray;
	}

	/**
	 * Inverse of gzipCompress: inflates the whole input into memory using 4096-byte reads and
	 * returns it.
	 */
	public static byte[] gzipDecompress(byte[] bytes) throws IOException {

		ByteArrayOutputStream outputStream = null;
		ByteArrayInputStream inputStream = null;
		GZIPInputStream gis = null;
		byte[] byteArray;
		try {
			inputStream = new ByteArrayInputStream(bytes);
			// The GZIPInputStream constructor reads the header, so non-gzip input fails here
			// before outputStream exists; truncated data fails later, inside read.
			gis = new GZIPInputStream(inputStream);
			byte[] buffer = new byte[4096];
			outputStream = new ByteArrayOutputStream();
			while (true) {
				int count = gis.read(buffer, 0, 4096);
				if (count == -1) {
					break;
				}
				outputStream.write(buffer, 0, count);
			}
			outputStream.flush();
			byteArray = outputStream.toByteArray();
		} catch (Throwable th) {
			// Streams not yet opened are null; the resulting exception is ignored.
			try {
				outputStream.close();
			} catch (Exception e4) {
			}
			try {
				gis.close();
			} catch (Exception e5) {
			}
			try {
				inputStream.close();
			} catch (Exception e6) {
			}
			throw th;
		}
		try {
			outputStream.close();
		} catch (Exception e) {
		}
		try {
			gis.close();
		} catch (Exception e2) {
		}
		try {
			inputStream.close();
		} catch (Exception e3) {
		}
		return byteArray;
	}

	/**
	 * Bounds are checked before order. Start 2, end 5, size 4 gives IndexOutOfBoundsException,
	 * while start 3, end 2, size 4 gives IllegalArgumentException. Start equal to end passes, as
	 * an empty range.
	 */
	public static void checkStartEndIndex(int startIndex, int endIndex, int size) {

		if (startIndex < 0 || endIndex > size) {
			throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
		} else if (startIndex > endIndex) {
			throw new IllegalArgumentException("startIndex: " + startIndex + " > endIndex: " + endIndex);
		}
	}

	/**
	 * Follows the same rules and order of checks as checkStartEndIndex, under from/to naming.
	 */
	public static void checkFromToIndex(int fromIndex, int toIndex, int size) {

		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
		} else if (fromIndex > toIndex) {
			throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
		}
	}

	/**
	 * Requires strictly increasing levels. For example, 1, 1, 3 fails the minimum check and 1, 3,
	 * 3 fails the maximum check.
	 */
	public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
		if (minZoom >= midZoom) {
			throw new IllegalArgumentException(
				"Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
		} else if (midZoom >= maxZoom) {
			throw new IllegalArgumentException(
				"Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
		}
	}

	public static final byte[] decryptDes(byte[] data) {

		try {
			// With CBC and PKCS5 padding, the input length must be a multiple of 8 bytes, and the
			// padding is stripped from the result.
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(new DESKeySpec("".getBytes(CharsetConstants.CHARSET)));
			byte[] iv = "".getBytes(CharsetConstants.CHARSET);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] decrypted = cipher.doFinal(data);
			return decrypted;
		} catch (Throwable th) {
			// Any failure, checked exceptions included, reaches the caller unchanged even though
			// the method declares no throws clause.
			throw sneakyThrow(th);
		}
	}

	public static TlsVersion tlsVersionForJavaName(String javaName) {

		// Dispatches on the string hash first and then confirms with equals, because distinct
		// strings can share a hash. Anything unmatched falls through to the exception, and a null
		// name throws NullPointerException.
		switch (javaName.hashCode()) {
		case -503070501:
			if (javaName.equals("")) {
				return TlsVersion.TLS_1_3;
			}
			break;
		case -503070502:
			if (javaName.equals("")) {
				return TlsVersion.TLS_1_2;
			}
			break;
		case -503070503:
			if (javaName.equals("")) {
				return TlsVersion.TLS_1_1;
			}
			break;
		case 79201641:
			if (javaName.equals("")) {
				return TlsVersion.SSL_3_0;
			}
			break;
		case 79923350:
			if (javaName.equals("")) {
				return TlsVersion.TLS_1_0;
			}
			break;
		}
		throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
	}

	public static final boolean isGetsockNameFailure(AssertionError assertionError) {

		Logger logger = OkioLog.LOGGER;
		// Returns true only when the error has a cause and its message contains the getsockname
		// failure text; a missing cause or a null message gives false.
		if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            return message != null ? StringSearch.contains(message, "getsockname failed") : false;
		}
		return false;
	}

	/**
	 * Returns null when no adjusted typeface is produced, so callers must keep the original face
	 * on null.
	 */
	public static Typeface createWeightedTypeface(Configuration configuration, Typeface face) {
		if (Build.VERSION.SDK_INT < 31) {
			return null;
		} else if (configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || face == null) {
			return null;
		} else {
			// The new weight starts from the face's weight plus the adjustment, for example 400 +
			// 300 = 700, which is passed along with the bounds 1 and 1000. The italic style is
			// kept.
			return Typeface.create(face, com.bumptech.glide.c_2.k(
				configuration.fontWeightAdjustment + face.getWeight(), 1, 1000), face.isItalic());
		}
	}

	public static final OutputStreamSink socketSink(Socket socket) throws IOException {

		Logger logger = OkioLog.LOGGER;
		// The same SocketTimeout instance is given to both the inner sink and the outer wrapper.
		SocketTimeout socketAsyncTimeout = new SocketTimeout(socket);
		OutputStream outputStream = socket.getOutputStream();
		OutputStreamSink sink = new OutputStreamSink(outputStream, 1, socketAsyncTimeout);
		// Wraps the stream sink so that writes are guarded by the socket timeout.
		return new OutputStreamSink(socketAsyncTimeout, 0, sink);
	}

	public static final InputStreamSource inputStreamSource(InputStream inputStream) {

		Logger logger = OkioLog.LOGGER;
		// A fresh okio Timeout has no deadline or timeout set, so it puts no time limit on reads
		// from this source.
		return new InputStreamSource(inputStream, new Timeout());
	}

	public static final InputStreamSource socketSource(Socket socket) throws IOException {

		Logger logger = OkioLog.LOGGER;
		SocketTimeout socketAsyncTimeout = new SocketTimeout(socket);
		InputStream inputStream = socket.getInputStream();
		InputStreamSource source = new InputStreamSource(inputStream, socketAsyncTimeout);
		// Wraps the stream source so that reads are guarded by the socket timeout.
		return new InputStreamSource(socketAsyncTimeout, source);
	}

	// Rethrows any throwable, including checked exceptions, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the throwable is thrown as is. The RuntimeException
		// return type only lets callers write throw sneakyThrow(...); the method never returns.
		throw (T) thrown;
	}

}
