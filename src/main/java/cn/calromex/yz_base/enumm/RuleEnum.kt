package cn.calromex.yz_base.enumm

/**
 * Rule pages shown by /mine/webActivity. _code is the agreement type sent after "type=";
 * _value is the page title. signRule is the page opened as the privacy policy (welcome dialog,
 * privacy settings).
 */
enum class RuleEnum(private val _code: Int, private val _value: String) {
    platform(1, "平台规则"),
    integral(2, "积分规则"),
    signRule(3, "隐私政策"),
    specialRules(4, "特别告示"),
    statementRules(5, "声明规则"),
    copyrightInformationRules(6, "版权信息"),
    softwareLicenseRules(7, "软件许可"),
    aboutCooperationRules(8, "关于合作");

    fun get_code(): Int = _code

    fun get_value(): String = _value
}
