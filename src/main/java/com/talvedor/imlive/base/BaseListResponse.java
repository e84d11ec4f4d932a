package com.talvedor.imlive.base;

import java.util.List;

/**
 * A reply whose payload is a list.
 */
public class BaseListResponse<T> {
    public int m_istatus;
    public String m_strMessage;
    public List<T> m_object;
}
