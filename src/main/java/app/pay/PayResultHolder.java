package app.pay;

/**
 * The answer of one Alipay payment: status is the unboxed pay status (1 = 9000 paid, 2 = 8000,
 * 3 = 4000, 4 = 5000, 5 = 6001 cancelled, 6 = 6002, 7 = 6004, 8 = other); result is the
 * AlipayResult of the answer, if it had one.
 */
public final class PayResultHolder {
    public int status;
    public Object result;

    /** flag: read by no one. */
    public PayResultHolder(int status, boolean flag) {
        // result is not set here and stays null until it is assigned.
        this.status = status;
    }

    @Override
    public String toString() {
        return "PayResult(status=" + status + ", result=" + result + ")";
    }
}
