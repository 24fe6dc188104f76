// Stands in for kotlin's internal platform SDK-version probe; null means a current runtime.
package platform;

public final class JvmVersion {
    public static Integer sdkVersion;
}
