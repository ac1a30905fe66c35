package com.zx.sdk.model;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import org.junit.Test;

public class AdInfoTest {
    @Test
    public void parsesPositionConfigAndComparesOnLeagueAndIds() {
        Gson gson = new Gson();
        AdInfo a = gson.fromJson("{\"league\":\"gdt\",\"mapAppid\":\"1\",\"mapPid\":\"p\",\"type\":\"bidding\",\"targetPrice\":30,\"weight\":5}", AdInfo.class);
        AdInfo b = gson.fromJson("{\"league\":\"gdt\",\"mapAppid\":\"1\",\"mapPid\":\"p\",\"type\":\"cpm\",\"targetPrice\":10}", AdInfo.class);
        assertTrue(a.isBiddingPosition());
        assertFalse(b.isBiddingPosition());
        assertEquals(30, a.getCpm());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, gson.fromJson("{\"league\":\"csj\",\"mapAppid\":\"1\",\"mapPid\":\"p\"}", AdInfo.class));
    }
}
