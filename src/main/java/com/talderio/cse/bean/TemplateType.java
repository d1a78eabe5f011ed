/*
 * Names the template variants by int value, key and description, and builds asset paths for their
 * agreement and policy HTML templates.
 */
package com.talderio.cse.bean;

public enum TemplateType {

    /**
     * 老版本
     */
    OLD(0, "old", "老版本"),

    /**
     * 正常版本
     */
    NORMAL(1, "normal", "正常版本"),

    /**
     * 新版本
     */
    NEW(2, "new", "新版本"),

    ;

    /**
     * 值
     */
    private final int value;

    /**
     * 代号
     */
    private final String key;

    /**
     * 文字描述
     */
    private final String description;

    TemplateType(int value, String key, String description) {
        this.value = value;
        this.key = key;
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public static final String[] company = new String[]{
            "示例甲",
            "示例乙",
            "示例丙",
            "示例丁",
            "示例戊"};

    /**
     * Does a linear search over the constants; any unmatched value, for example 7, falls back to
     * NORMAL instead of failing.
     */
    public static TemplateType fromValue(int value) {
        for (TemplateType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NORMAL;
    }

    /**
     * 获取对应版本用户协议模板
     *
     * @param type 版本类型
     * @return 模板路径
     */
    public static String getAgreementTemplatePath(TemplateType type) {
        // NORMAL uses the file name without a key prefix.
        if (type == NORMAL) {
            // 默认值是有个名字前缀的,这里移除对应前缀
            return "templates/agreement-template.html";
        } else {
            // Other types put their key first; for example OLD gives
            // templates/old-agreement-template.html.
            return "templates/" + type.getKey() + "-agreement-template.html";
        }
    }

    /**
     * 获取对应版本隐私策略模板
     *
     * @param type 版本类型
     * @return 模板路径
     */
    public static String getPolicyTemplatePath(TemplateType type) {
        if (type == NORMAL) {
            // 默认值是有个名字前缀的,这里移除对应前缀
            return "templates/policy-template.html";
        } else {
            // For example NEW gives templates/new-policy-template.html.
            return "templates/" + type.getKey() + "-policy-template.html";
        }
    }

}
