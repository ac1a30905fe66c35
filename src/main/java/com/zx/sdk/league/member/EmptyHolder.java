package com.zx.sdk.league.member;

/**
 * 空的类没有实际意义
 */
public final class EmptyHolder {

}
