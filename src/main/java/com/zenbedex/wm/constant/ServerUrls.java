/*
 * Holds the host table used to pick servers per environment and the routes of the hybrid help
 * pages. hostUrls has five rows of seven hosts, and column j names the same service in every row,
 * so switching environment means switching rows. basePaths and pageNames are parallel arrays of
 * eleven entries each: the page at index i is pageNames[i] under basePaths[i].
 */
package com.zenbedex.wm.constant;

public class ServerUrls {
    /**
     * Rows are indexed by environment and columns by service, so hostUrls[r][j] and hostUrls[s][j]
     * are one service on two environments. Adding a service means adding a column to all five rows
     * so that every row stays seven long and the indexes keep lining up.
     */
    public static final String[][] hostUrls =
            new String[][]{
                new String[]{
                        "http://sso.dev.example",
                        "http://oss.dev.example",
                        "http://applog.dev.example",
                        "http://uc.dev.example",
                        "http://cms.dev.example",
                        "http://wmapi.dev.example",
                        "http://m.dev.example",
                },
                new String[]{
                        "https://sso-qa.app.example",
                        "https://oss-qa.app.example",
                        "https://applog-qa.app.example",
                        "https://uc-qa.app.example",
                        "https://cms-qa.app.example",
                        "https://wmapi-qa.app.example",
                        "https://m-qa.app.example",
                },
                new String[]{
                        "https://sso-qa2.app.example",
                        "https://oss-qa2.app.example",
                        "https://applog-qa2.app.example",
                        "https://uc-qa2.app.example",
                        "https://cms-qa2.app.example",
                        "https://wmapi-qa2.app.example",
                        "https://m-qa2.app.example",
                },
                new String[]{
                        "https://sso-stage.app.example",
                        "https://oss-stage.app.example",
                        "https://applog-stage.app.example",
                        "https://uc-stage.app.example",
                        "https://cms-stage.app.example",
                        "https://wmapi-stage.app.example",
                        "https://m-stage.app.example",
                },
                new String[]{
                        "https://szsso.app.example",
                        "https://szoss.app.example",
                        "https://szapplog.app.example",
                        "https://szuc.app.example",
                        "https://sz-cms.app.example",
                        "https://sz-wmapi.app.example",
                        "https://m.app.example",
                }
            };
    /**
     * Every entry is currently the same path, but the array stays parallel to pageNames; adding a
     * page means adding an entry to both arrays at the same index.
     */
    public static final String[] basePaths =
            new String[]{
                // index
                "/hybrid/faq/wm/",
                // buy
                "/hybrid/faq/wm/",
                // history
                "/hybrid/faq/wm/",
                // product
                "/hybrid/faq/wm/",
                // market
                "/hybrid/faq/wm/",
                // analyse
                "/hybrid/faq/wm/",
                // research
                "/hybrid/faq/wm/",
                 // trade record
                "/hybrid/faq/wm/",
                 // earnings
                "/hybrid/faq/wm/",
                // trade terms
                "/hybrid/faq/wm/",
                // fund
                "/hybrid/faq/wm/",
            };
    /**
     * Eleven page files in the same order as basePaths; for example, index 1 is
     * buy-portfolio.html, found under basePaths[1].
     */
    public static final String[] pageNames =
            new String[]{
                // index
                "index.html",
                // buy
                "buy-portfolio.html",
                // history
                "history.html",
                // product
                "product.html",
                // market
                "market.html",
                // analyse
                "analyse.html",
                // research
                "research.html",
                // trade record
                "trade-record.html",
                // earnings
                "earnings.html",
                // trade terms
                "trade-terms.html",
                // fund
                "fund.html",
            };
}
