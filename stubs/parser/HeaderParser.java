// Stands in for gifdecoder's GifHeaderParser with its private rawData and header
package parser;

public class HeaderParser {
    public Object rawData;
    public Object header;
}
