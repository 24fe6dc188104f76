// Stands in for Glide's internal interface DecodeJob.DiskCacheProvider
package util;

public interface ResourceProvider {
}
