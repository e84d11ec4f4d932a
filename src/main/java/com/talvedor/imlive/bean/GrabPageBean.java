/*
 * Generic wrapper whose only field, data, holds a list of items of type T.
 */
package com.talvedor.imlive.bean;

import java.util.List;

public class GrabPageBean<T> {
    public List<T> data;
}
