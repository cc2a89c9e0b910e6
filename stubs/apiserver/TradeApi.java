// Stand-in API server (stubs/apiserver): orders of light courses. create_order makes an unpaid
// order (status 0); pay answers the pay parameters for WeChat (pay_way 1) or Alipay (11) but no
// payment ever completes here (the payment stand-ins answer "not paid"), so orders stay unpaid,
// get_pay_result answers unpaid, and paid courses stay locked.
package apiserver;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

final class TradeApi {
    static final int AMOUNT_MISMATCH = 4030;
    static final int NOT_ON_SHELF = 4031;
    static final int PAY_WAY = 4032;
    static final int ORDER_STATE = 4033;

    private final Store store;
    private final Seed seed;

    TradeApi(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    void register(Router r) {
        r.api("/api/main/trade/v1/create_order_preview", new ApiServer.Handler() {
            public Object handle(Req q) { return preview(q); }
        });
        r.api("/api/main/trade/v1/create_order", new ApiServer.Handler() {
            public Object handle(Req q) { return create(q); }
        });
        r.api("/api/main/trade/v1/pay", new ApiServer.Handler() {
            public Object handle(Req q) { return pay(q); }
        });
        r.api("/api/main/trade/v1/get_pay_result", new ApiServer.Handler() {
            public Object handle(Req q) { return payResult(q); }
        });
        r.api("/api/main/trade/v1/order_info", new ApiServer.Handler() {
            public Object handle(Req q) { return orderInfo(q); }
        });
        r.api("/api/main/trade/v1/order_list", new ApiServer.Handler() {
            public Object handle(Req q) { return orderList(q); }
        });
    }

    Object preview(Req q) {
        Seed.Course c = seed.courseByGoods(q.num("goods_id"));
        if (c == null) return J.notFound("goods");
        return J.ok(J.o("goods_id", c.goods_id, "goods_name", c.name, "description", c.description,
                "display_price", c.display_price, "price", c.price, "pic", Store.imgUrl(q, "course/" + c.id + "/small"),
                "lesson_count", c.lessons.size()));
    }

    Object create(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Seed.Course c = seed.courseByGoods(q.num("goods_id"));
        if (c == null) return J.notFound("goods");
        if (!c.on_shelf) return J.err(NOT_ON_SHELF, "课程已下架", "goods is not on shelf");
        if (c.price <= 0) return J.err(J.INVALID, "免费课程无需购买", "free goods need no order");
        if (store.bought(user, c)) return J.err(ORDER_STATE, "已购买", "goods already bought");
        if (q.integer("pay_amount") != c.price) {
            return J.err(AMOUNT_MISMATCH, "金额不一致", "pay_amount " + q.integer("pay_amount") + " != price " + c.price);
        }
        Store.Order o = new Store.Order();
        o.id = store.nextOrderId++;
        o.userId = user.id;
        o.goodsId = c.goods_id;
        o.courseId = c.id;
        o.status = 0;
        o.createTime = System.currentTimeMillis();
        o.payAmount = c.price;
        o.displayAmount = c.display_price;
        store.orders.put(o.id, o);
        return J.ok(J.o("order_id", o.id));
    }

    private Store.Order ownOrder(Store.UserRec user, long id) {
        Store.Order o = store.orders.get(id);
        return o != null && o.userId == user.id ? o : null;
    }

    /** Pay parameters for the pay SDK (the app parses them as its PayInfo); the order stays unpaid. */
    Object pay(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Store.Order o = ownOrder(user, q.num("order_id"));
        if (o == null) return J.notFound("order");
        if (o.status != 0) return J.err(ORDER_STATE, "订单状态不允许支付", "order is not unpaid");
        int way = q.integer("pay_way");
        String nonce = store.token().substring(0, 16);
        String payParam;
        if (way == 1) {
            payParam = J.GSON.toJson(J.o("appId", "wx-stand-in", "partnerId", "stand-in-partner",
                    "prepayId", "prepay-" + o.id, "package", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", store.token()));
        } else if (way == 11) {
            // "url": the signed order string the app hands to Alipay's PayTask.payV2 (PayInfo.payUrl).
            String orderInfo = "out_trade_no=" + o.id + "&total_amount="
                    + String.format("%.2f", o.payAmount / 100.0) + "&subject=" + courseName(o) + "&nonce=" + nonce;
            String sign = store.token();
            payParam = J.GSON.toJson(J.o("url", orderInfo + "&sign_type=RSA2&sign=" + sign, "orderInfo", orderInfo,
                    "sign", sign, "signType", "RSA2"));
        } else {
            return J.err(PAY_WAY, "不支持的支付方式", "pay_way must be 1 (WeChat) or 11 (Alipay)");
        }
        o.payWay = way;
        return J.ok(J.o("pay_param", payParam));
    }

    private String courseName(Store.Order o) {
        Seed.Course c = seed.course(o.courseId);
        return c == null ? "" : c.name;
    }

    Object payResult(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Store.Order o = ownOrder(user, q.num("order_id"));
        if (o == null) return J.notFound("order");
        boolean paid = o.status == 1;
        return J.ok(J.o("status", o.status, "light_course_id", o.courseId,
                "description", paid ? "支付成功" : "订单未支付",
                "pay_text", paid ? "已支付" : "未支付",
                "show_button", true,
                "button_text", paid ? "去学习" : "返回课程",
                "button_url", "//album/lightCourse?light_course_id=" + o.courseId));
    }

    Object orderInfo(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Store.Order o = ownOrder(user, q.num("order_id"));
        if (o == null) return J.notFound("order");
        List<Long> courses = new ArrayList<Long>();
        courses.add(o.courseId);
        return J.ok(J.o("order_info", store.orderJson(q, o), "light_course_ids", courses));
    }

    /** The user's orders, newest first; order_id (when not 0) picks one. */
    Object orderList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        long only = q.num("order_id");
        List<Store.Order> all = new ArrayList<Store.Order>();
        for (Store.Order o : Store.newestFirst(store.orders.values())) {
            if (o.userId != user.id) continue;
            if (only != 0 && o.id != only) continue;
            all.add(o);
        }
        JsonArray items = new JsonArray();
        for (Store.Order o : J.page(all, q.integer("page_no"), q.integer("page_count"))) items.add(store.orderJson(q, o));
        return J.ok(J.o("total_count", all.size(), "data", items));
    }
}
