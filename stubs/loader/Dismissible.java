// Stands in for the Alipay SDK's loading-dismiss callback (not served by the registry)
package loader;

public interface Dismissible {
    void dismiss();
}
