package com.calnobex.websiteauditor.data.api;

/**
 * Copies values between a record bean and a plain object.
 */
public interface BeanMapper<B, P> {

    void toBean(P pojo, B bean);

    void toPojo(B bean, P pojo);
}
