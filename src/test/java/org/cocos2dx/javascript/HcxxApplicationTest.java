/*
 * Checks the privacy agreement handling of HcxxApplication, whose creation Robolectric runs before
 * each test with empty preferences.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.protocol.SharedInfoService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HcxxApplicationTest {

    @Test
    public void firstStartHasNoAgreementAndStartsTheUnionSdkWithoutPrivacy() {
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        // Exactly one init log is expected from application start, and its config shows privacy as
        // not passed.
        assertEquals(1, ShadowLog.getLogsForTag("VivoUnionSDK").size());
        assertTrue(ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg.contains("passPrivacy=false"));
    }

    @Test
    public void agreementIsStored() {
        HcxxApplication.userAgreeProtocol();
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        // Read back through a new SharedInfoService, so the agreement has to be in the preferences
        // file.
        assertTrue(SharedInfoService.getInstance(RuntimeEnvironment.getApplication()).getIsAgreeProtocol());
    }
}
