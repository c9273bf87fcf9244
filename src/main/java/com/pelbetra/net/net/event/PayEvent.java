/*
 * Payment result built with chained setters, each returning this, for example new
 * PayEvent().setSucceed(true).setOrderNo(no). Unset fields read as false or null.
 */
package com.pelbetra.net.net.event;

public class PayEvent {
    private boolean succeed;
    private String orderNo;
    private String msg;

    public PayEvent setSucceed(boolean succeed) { this.succeed = succeed; return this; }

    public PayEvent setOrderNo(String orderNo) { this.orderNo = orderNo; return this; }

    public PayEvent setMsg(String msg) { this.msg = msg; return this; }

    public boolean isSucceed() { return succeed; }

    public String getOrderNo() { return orderNo; }

    public String getMsg() { return msg; }
}
