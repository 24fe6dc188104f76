// Stands in for Lottie's FileExtension as the merged fetcher knows it (with the gzip type)
package app.adapter2;

public enum FileExtension {
    JSON(".json"),
    GZIP(".gz"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }
}
