package com.zenbedex.wm.api.client.trade.order.model;

import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.api.model3.HoldingsResponse;

/**
 * A page of positions: the same reply as the holdings of a portfolio.
 */
public class PositionResponse extends HoldingsResponse {

    public static class PositionPage {

        /**
         * One position: a holding of the portfolio.
         */
        public static class PositionRecord extends Holding {
        }
    }
}
