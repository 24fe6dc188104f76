package billing;

/**
 * A subscription SKU as the SKU layouts offer it.
 */
public final class SubscriptionPlan {
    public String productId;
    public float price;
    /** The billing cycle, sent as order_cycle. */
    public String cycle;

    public SubscriptionPlan(String productId, float price, String cycle) {
        this.productId = productId;
        this.price = price;
        this.cycle = cycle;
    }

    public String getPriceText() {
        // Returns cycle. price is not formatted here.
        return cycle;
    }
}
