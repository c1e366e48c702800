package stubserver;

import stubserver.Store.Order;

/**
 * Test code only: marks a WeChat or Alipay order of the stand-in server paid, as the payment
 * provider would, so that it takes effect. Nothing outside the tests does this.
 */
public final class TestPayments {

    private TestPayments() {
    }

    public static boolean markPaid(StubServer server, String orderNumber) {
        synchronized (server.store) {
            Order o = server.store.orders.get(orderNumber);
            if (o == null || o.paid) {
                return false;
            }
            server.complete(o);
            return true;
        }
    }
}
