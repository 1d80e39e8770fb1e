package com.sg.gardavio.stub;

import com.sg.gardavio.GMain;
import com.sg.gardavio.core.util.GMessage;

/**
 * Stand-in for the platform's pay dialog (the billing SDK of the phone's store),
 * which can't run on a desktop. Every purchase is answered as unpaid.
 */
public class UnpaidPayDialog implements GMain.PayDialog {

	@Override
	public void sendMessage(int id) {
		GMessage.fail();
	}
}
