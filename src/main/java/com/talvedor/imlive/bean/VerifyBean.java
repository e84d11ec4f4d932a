package com.talvedor.imlive.bean;

/**
 * Actor verification: -1 none, 0 in review, 1 passed, 2 refused.
 */
public class VerifyBean {
    public int t_review_type;
}
