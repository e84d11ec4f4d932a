package com.talvedor.imlive.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Turns a request map into the single "param" form value: the map as a JSON object.
 */
public class ParamUtil {

    public static String buildParam(Map<String, ?> map) {
        return JSON.toJSONString(map);
    }
}
