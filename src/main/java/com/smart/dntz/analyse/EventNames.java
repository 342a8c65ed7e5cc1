/*
 * Defines a flat catalogue of string keys as constants of one interface, with no methods or logic.
 * Each field is implicitly public, static and final, so a caller reads a key as EventNames.name
 * or, by implementing the interface, by its bare name, and the compiler copies the literal into
 * the calling class. Most values are lower snake_case made of a screen or area prefix (index_,
 * withdraw_, login_, recharge_, realname_, detail_ and others), an element, and a closing _click,
 * _event or _show. Declaration order has no effect: constants with different prefixes are
 * interleaved and are looked up only by name.
 */
package com.smart.dntz.analyse;

/**
 * The values are compile-time constants inlined at each use, so an edited string only takes effect
 * in classes recompiled against it. The value, not the field name, is the key that leaves the
 * program.
 */
public interface EventNames {
    /**
     * Differs from indexHeadUserinfoClick further down only by the extra _view segment, so the two
     * names yield separate keys.
     */
    String indexHeadUserinfoViewClick = "index_head_userinfo_view_click";
    String couponReceiveClick = "coupon_receive_click";
    String notificationOpenClick = "notification_open_click";
    String indexHeadServiceClick = "index_head_service_click";
    String couponActiveClick = "coupon_active_click";
    String notificationCloseClick = "notification_close_click";
    String indexHeadCouponClick = "index_head_coupon_click";
    /**
     * The new_user_coupon_ group has a _show_event key beside several _click keys (side, order,
     * guide, over_welfare), with separate _close_click keys only for guide and over_welfare.
     */
    String newUserCouponShowEvent = "new_user_coupon_show_event";
    /**
     * withdraw_ keys are one _visit_event plus a _click key per control; firstWithdrawVisitEvent
     * later repeats the visit key with a first_ prefix, which makes it a distinct string.
     */
    String withdrawVisitEvent = "withdraw_visit_event";
    String indexHeadHoldOrderClick = "index_head_hold_order_click";
    String newUserCouponSideClick = "new_user_coupon_side_click";
    String withdrawNowClick = "withdraw_now_click";
    String indexNoLoginBannerClick = "index_no_login_banner_click";
    String newUserCouponOrderClick = "new_user_coupon_order_click";
    String withdrawAllClick = "withdraw_all_click";
    String indexNewUserCouponClick = "index_new_user_coupon_click";
    String newUserCouponGuideClick = "new_user_coupon_guide_click";
    String withdrawServiceClick = "withdraw_service_click";

    String indexNewUserCouponCloseClick = "index_new_user_coupon_close_click";
    String newUserCouponGuideCloseClick = "new_user_coupon_guide_close_click";
    String withdrawReasonClick = "withdraw_reason_click";

    String indexRegisterBannerClick = "index_register_banner_click";

    String newUserCouponOverWelfareClick = "new_user_coupon_over_welfare_click";
    String withdrawRealnameClick = "withdraw_realname_click";

    /**
     * Pairs with indexNewUserCouponUntradeTimeShow below: the same element gets a _show key and a
     * _click key, so showing and tapping are counted apart.
     */
    String indexNewUserCouponUntradeTimeClick = "index_new_user_coupon_untrade_time_click";
    String newUserCouponOverWelfareCloseClick = "new_user_coupon_over_welfare_close_click";
    String withdrawInviteClick = "withdraw_invite_click";

    String indexNewUserCouponUntradeTimeShow = "index_new_user_coupon_untrade_time_show";

    String newsTabClick = "news_tab_click";

    String withdrawFlowClick = "withdraw_flow_click";

    String splashJumpClick = "splash_jump_click";

    /**
     * One of the few values with no _click, _event or _show ending, like rechargeChannelChange, so
     * a filter on those suffixes would not match it.
     */
    String webOpen = "web_open";

    String withdrawBackClick = "withdraw_back_click";

    String splashEnterEvent = "splash_enter_event";

    String tradeTabClick = "trade_tab_click";

    String withdrawAddCardClick = "withdraw_add_card_click";

    /**
     * privacy_ and permission_ follow one pattern: a _bounce_event key beside a _click key for the
     * same prefix.
     */
    String privacyBounceEvent = "privacy_bounce_event";

    String tradeProductSkuClick = "trade_product_sku_click";

    String mineHeadRechargeClick = "mine_head_recharge_click";

    String privacyStatementClick = "privacy_statement_click";

    String tradeProductOrderClick = "trade_product_order_click";

    String mineHeadWithdrawClick = "mine_head_withdraw_click";

    String permissionBounceEvent = "permission_bounce_event";

    String tradeHoldOrderAgainClick = "trade_hold_order_again_click";

    String mineHeadServiceClick = "mine_head_service_click";

    String permissionTipsClick = "permission_tips_click";

    String tradeOrderAttachClick = "trade_order_attach_click";

    String mineHeadCouponClick = "mine_head_coupon_click";

    String guideSkipClick = "guide_skip_click";

    /**
     * trade_order_add_order_ has three keys, _show, _click and _close_click, so one element's
     * appearance, tap and dismissal stay separate.
     */
    String tradeOrderAddOrderShow = "trade_order_add_order_show";

    /**
     * The field name and the value spell this segment differently; only the value is emitted, so a
     * search for the key must use the value's spelling.
     */
    String mineHeadInteralClick = "mine_head_interral_click";

    String guideSlideEvent = "guide_slide_event";

    String tradeOrderAddOrderClick = "trade_order_add_order_click";

    String mineHeadUserinfoClick = "mine_head_userinfo_click";

    String guideEnterClick = "guide_enter_click";

    String tradeOrderAddOrderCloseClick = "trade_order_add_order_close_click";

    String mineHeadLevelClick = "mine_head_level_click";

    String loginBtnClick = "login_btn_click";

    /**
     * change_tab_click and top_tab_click carry no screen prefix, unlike index_tab_click or
     * news_tab_click, so the key alone does not name a screen.
     */
    String changeTabClick = "change_tab_click";

    String mineHeadSignClick = "mine_head_sign_click";

    String loginWayChangeClick = "login_way_change_click";

    String analysisTradeBtnClick = "analysis_trade_btn_click";

    String mineHeadMoneyeyeClick = "mine_head_moneyeye_click";

    String loginRegisterTabClick = "login_register_tab_click";

    String followOrderFollowClick = "follow_order_follow_click";

    String mineHeadRealnameClick = "mine_head_realname_click";

    String loginServiceClick = "login_service_click";

    String followOrderRankClick = "follow_order_rank_click";

    String mineHeadWelfareClick = "mine_head_welfare_click";

    String loginSendCodeClick = "login_send_code_click";

    String followOrderRuleClick = "follow_order_rule_click";

    String mineHeadRecordClick = "mine_head_record_click";

    String loginForgetPasswordClick = "login_forget_password_click";

    String followOrderRefreshClick = "follow_order_refresh_click";

    String mineHeadRefreshClick = "mine_head_refresh_click";

    /**
     * The value begins onelogin_ rather than following the field's onepass wording; look the key
     * up by its value.
     */
    String onepassLoginBtnClick = "onelogin_btn_click";

    String followOrderServiceClick = "follow_order_service_click";

    String mineMidRealnameClick = "mine_mid_realname_click";

    String indexTabClick = "index_tab_click";

    String loginShowEvent = "login_show_event";

    String followOrderSortClick = "follow_order_sort_click";

    String mineFunctionClick = "mine_function_click";

    String topTabClick = "top_tab_click";

    String loginBackClick = "login_back_click";

    String followOrderQuotationClick = "follow_order_quotation_click";

    /**
     * The value keeps walfare as written, unlike welfare in mine_head_welfare_click, so the two
     * are different keys.
     */
    String mineWalfareAdClick = "mine_walfare_ad_click";

    String indexBannerClick = "index_banner_click";

    String loginClearPhoneClick = "login_clear_phone_click";

    String followOrderUserinfoClick = "follow_order_userinfo_click";

    String mineMenuClick = "mine_menu_click";

    String indexMenuClick = "index_menu_click";

    String loginContinueClick = "login_continue_click";

    String createOrderRechargeClick = "create_order_recharge_click";

    /**
     * first_ keys are plain strings; nothing here tracks whether an action happened before, so any
     * once-only behaviour has to come from the caller.
     */
    String firstReactEvent = "first_react_event";

    String indexCollectionClick = "index_collection_click";

    String loginGiveUpClick = "login_give_up_click";

    String createOrderIntegralClick = "create_order_integral_click";

    String firstLoginEvent = "first_login_event";

    String indexLiveClick = "index_live_click";

    String registerSendCodeClick = "register_send_code_click";

    String createOrderNotEnoughRechargeClick = "create_order_not_enough_recharge_click";

    String firstLoginMsgEvent = "first_login_msg_event";

    String indexMasterFollowOrderClick = "index_master_follow_order_click";

    String registerBtnClick = "register_btn_click";

    /**
     * recharge_ keys cover a visit event, back and action clicks, and a service pop-up with its
     * own _show_event and _click pair.
     */
    String rechargeVisitEvent = "recharge_visit_event";

    String firstRegisterEvent = "first_register_event";

    String indexFollowOrderClick = "index_follow_order_click";

    String registerFinishEvent = "register_finish_event";

    String rechargeBackClick = "recharge_back_click";

    String firstRealnameMsgEvent = "first_realname_msg_event";

    String indexFollowQuotationClick = "index_follow_quotation_click";

    String registerWayChangeClick = "register_way_change_click";

    String rechargeStatementClick = "recharge_statement_click";

    String firstRealnameEvent = "first_realname_event";

    String indexFollowOrderMoreClick = "index_follow_order_more_click";

    String homePopActivityClick = "home_pop_activity_click";

    String rechargeChannelChange = "recharge_channel_change";

    String firstRechargeEvent = "first_recharge_event";

    String indexAnalysisClick = "index_analysis_click";

    /**
     * detail_ keys are all _click keys, one per control named in the value, such as kline_tab,
     * full_screen and full_screen_order.
     */
    String detailKlineTabClick = "detail_kline_tab_click";

    String rechargeNowClick = "recharge_now_click";

    String firstWithdrawVisitEvent = "first_withdraw_visit_event";

    String indexAnalysisMoreClick = "index_analysis_more_click";

    String detailFullScreenClick = "detail_full_screen_click";

    String rechargeRetainClick = "recharge_retain_click";

    String firstWithdrawEvent = "first_withdraw_event";

    String indexCattlePeopleClick = "index_cattle_people_click";

    String detailContractChangeClick = "detail_contract_change_click";

    String rechargeServiceClick = "recharge_service_click";

    /**
     * These sit under the index_ prefix, while gain_square_quotation_click below has none, so a
     * prefix filter on index_ misses it.
     */
    String indexGainSquareOrderClick = "index_gain_square_order_click";

    String detailOrderClick = "detail_order_click";

    String rechargeServicePopShowEvent = "recharge_service_pop_show_event";

    String indexGainSquareMoreClick = "index_gain_square_more_click";

    String detailFullScreenOrderClick = "detail_full_screen_order_click";

    String rechargeServicePopClick = "recharge_service_pop_click";

    String gainSquareQuotationClick = "gain_square_quotation_click";

    String detailIndexClick = "detail_index_click";

    String rechargeRuleClick = "recharge_rule_click";

    String indexNewsClick = "index_news_click";

    String detailIndexSetClick = "detail_index_set_click";

    /**
     * realname_ keys cover one flow: visit, go, finish and back events plus clicks for sending a
     * code, continuing, bank details, committing and scanning a card.
     */
    String realnameVisitEvent = "realname_visit_event";

    String indexNewsMoreClick = "index_news_more_click";

    String detailEarnGuideClick = "detail_earn_guide_click";

    String realnameGoEvent = "realname_go_event";

    String indexSocialTopicClick = "index_social_topic_click";

    String detailTopMoreClick = "detail_top_more_click";

    String realnameFinishEvent = "realname_finish_event";

    String indexSocialTopicMoreClick = "index_social_topic_more_click";

    String detailTopRefreshClick = "detail_top_refresh_click";

    String realnameBackClick = "realname_back_click";

    String indexMidTapClick = "index_mid_tap_click";

    String detailPointGuessClick = "detail_point_guess_click";

    String realnameSendCodeClick = "realname_send_code_click";

    String indexNoticeClick = "index_notice_click";

    String detailAiJudgeClick = "detail_ai_judge_click";

    String realnameContinueClick = "realname_continue_click";

    String indexCouponUseClick = "index_coupon_use_click";

    String quoteItemClick = "quote_item_click";

    String realnameBankNameClick = "realname_bank_name_click";

    String indexProfitNoticeClick = "index_profit_notice_click";

    String quoteProductClick = "quote_product_click";

    String realnameCommitClick = "realname_commit_click";

    String indexHeadRechargeClick = "index_head_recharge_click";

    String couponUseClick = "coupon_use_click";

    String realnameScanBankCardClick = "realname_scan_bank_card_click";

    String indexHeadUserinfoClick = "index_head_userinfo_click";

    String couponRechargeClick = "coupon_recharge_click";

    /**
     * Last constant; a new key is one more String field anywhere in the interface, since order has
     * no effect.
     */
    String notificationVisitEvent = "notification_visit_event";

}
