package com.talvedor.imlive.bean;

/**
 * Publishing prices of a demand; the cost lists are comma separated, amount is the balance.
 */
public class CostListBean {
    public String t_entrance_ticket;
    public String t_vip_demand_cost;
    public String t_svip_demand_cost;
    public String t_demand_cost;
    public String t_duration;
    public String amount;
}
