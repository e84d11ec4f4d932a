package com.talvedor.imlive.base;

/**
 * Every reply of the server: a status (1 is success), a message and the payload.
 */
public class BaseResponse<T> {
    public int m_istatus;
    public String m_strMessage;
    public T m_object;
}
