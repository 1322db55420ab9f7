/*
 * Pairs each link kind with a short name and a number. toString joins them as number_name, so
 * linkweb gives "1_web". linkshangye and linkdaka both use 103 and differ only in the name part.
 */
package com.component.constant;

/**
 * <pre>
 *     des  : Link链接类型
 * </pre>
 */
public enum LinkTypeConstant {
    linkweb("web", 1),
    linkbrowser("browser", 2),
    linkappstore("appstore", 3),
    linktostore("tostore", 4),


    linklocalrate("localrate", 100),
    linkgongjijin("gjj", 101),
    linkshangye("yangye", 103),
    linkdaka("daka", 103),

    linkloan("loan", 201),
    linkfinance("finance", 202),
    linkcard("card", 203),
    linkfinancerebate("retabafinance", 204),
    linkrebatecard("rebatecard", 205);

    private int value;
    private String name;

    /**
     * The first argument is stored as name and the second as value.
     */
    private LinkTypeConstant(String index, int value) {
        this.name = index;
        this.value = value;
    }

    @Override
    public String toString() {
        return value + "_" + name;
    }
}
