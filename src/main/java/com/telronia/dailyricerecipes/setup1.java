/*
 * Declares an activity whose behavior comes entirely from BaseSetupActivity.
 */
package com.telronia.dailyricerecipes;

import app.share.BaseSetupActivity;

public class setup1 extends BaseSetupActivity {
	
}
