/*
 * Carries either a type code or a JSON body string; building from JSON leaves type at 0, while
 * building from a code leaves bodyParameter null.
 */
package com.component.model.evenbus;

public class JsShowRole {
    public int type = 0;
    public String bodyParameter;
    public static final int LOADESUCCESS = 100;
    public static final int LOADERROR = -1;
//100：成功
//-1： 失败

    public JsShowRole(int type) {
        this.type = type;
    }

    public JsShowRole(){

    }
    public JsShowRole(String json){
        this.bodyParameter = json;
    }
}
