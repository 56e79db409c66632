/*
 * Scores a finished set of answers and turns the scores into risk levels, and maps level strings
 * to their text, description and image resources. a() runs computeScores, computeLevels and
 * computeRiskLevel in that order, and each step reads the fields that the step before it set. It
 * then refines the risk level by the focus questions. The level order and the five valid levels
 * come from VoicePrompter.levels, and the matrix and focus questions come from AssessRepository.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.riskassess.contract.AssessContract.AssessView;
import com.zenbedex.wm.assess.model.AnswerRecord;
import com.zenbedex.wm.assess.model.RiskMatrix;
import com.zenbedex.wm.assess.model.RiskScoreResult;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.Arrays;
import java.util.List;

public class RiskLevelHelper {
    /**
     * These arrays are indexed 0 to 4 by getLevelIndex: a level parsing as 3 uses entry 2.
     */
    private static int[] levelDescIds = null;
    private static int[] levelDescIds2 = null;
    private static int[] levelImageIds = null;
    private List<AnswerRecord> answerRecords;
    private RiskMatrix matrix;
    /**
     * The percentage from the matrix cell, or the average score when there is no cell.
     */
    private double ratio;
    /**
     * The objective and subjective scores, in that order.
     */
    private double[] weights;
    /**
     * Objective, subjective and risk level, in that order; the risk entry is filled by
     * computeRiskLevel.
     */
    private String[] levels;
    private AssessView view;
    /**
     * Average of the two scores, e.g. 40 and 70 give 55.
     */
    private double score;

    static {
        fixHelper.fixfunc(new int[]{2199, 2200, 2201, 2202, 2203, 2204, 2205, 2206, 2207, 2208, 2209, 2210});
        initFields();
    }

    public RiskLevelHelper(AssessView view, List<AnswerRecord> records) {
        this.view = view;
        this.answerRecords = records;
    }

    static void initFields() {
        levelDescIds = new int[]{R.string.investor_type_i, R.string.investor_type_ii, R.string.investor_type_iii, R.string.investor_type_iv, R.string.investor_type_v};
        levelDescIds2 = new int[]{R.string.investor_type_desc_i, R.string.investor_type_desc_ii, R.string.investor_type_desc_iii, R.string.investor_type_desc_iv, R.string.investor_type_desc_v};
        levelImageIds = new int[]{R.drawable.assess_result_level_i_qiucui, R.drawable.assess_result_level_ii_bieguang, R.drawable.assess_result_level_iii_jinyinlin, R.drawable.assess_result_level_iv_hongbai, R.drawable.assess_result_level_v_danding};
    }

    public static int getLevelTextId(String level) {
        if (isValidLevel(level)) {
            return levelDescIds[getLevelIndex(level)];
        }
        LogFacade.trace("风险等级非法：" + level);
        // An invalid level falls back to the third entry.
        return levelDescIds[2];
    }

    // The same as getLevelTextId, under the name the dialogs use.
    public static int getLevelTextRes(String level) {
        return getLevelTextId(level);
    }

    /**
     * Unlike getLevelTextId, these two do not check the level, so it must give an index from 0 to
     * 4.
     */
    public static int getLevelDescId(String level) {
        return levelDescIds2[getLevelIndex(level)];
    }

    public static int getLevelImageId(String level) {
        return levelImageIds[getLevelIndex(level)];
    }

    /**
     * 是否属于前五个风险等级
     */
    public static boolean isValidLevel(String level) {
        // The sixth and seventh levels that getLevelIndexOffset knows are not valid here.
        return Arrays.asList(VoicePrompter.levels).subList(0, 5).contains(level);
    }

    public static int getLevelScore(String level) {
        int offset = getLevelIndexOffset(level);
        // E.g. VoicePrompter.levels[2] has offset 3 and scores 50; the -1 of an unknown level gets
        // the default 60.
        switch (offset) {
            case 1:
                return 10;
            case 2:
                return 30;
            case 3:
                return 50;
            case 4:
                return 60;
            case 5:
                return 70;
            case 6:
                return 80;
            case 7:
                return 90;
            default:
                LogFacade.trace("wrong type: " + offset);
                return 60;
        }
    }

    // 等级对应的index加1
    public static int getLevelIndexOffset(String level) {
        int offset;
        // level must not be null, since equals is called on it; only the first seven levels are
        // matched, by position.
        if (level.equals(VoicePrompter.levels[0])) {
            offset = 1;
        } else if (level.equals(VoicePrompter.levels[1])) {
            offset = 2;
        } else if (level.equals(VoicePrompter.levels[2])) {
            offset = 3;
        } else if (level.equals(VoicePrompter.levels[3])) {
            offset = 4;
        } else if (level.equals(VoicePrompter.levels[4])) {
            offset = 5;
        } else if (level.equals(VoicePrompter.levels[5])) {
            offset = 6;
        } else if (level.equals(VoicePrompter.levels[6])) {
            offset = 7;
        } else {
            LogFacade.trace("get sub index by level error: " + level);
            offset = -1;
        }

        return offset;
    }

    // 等级对应的index
    public static int getLevelIndex(String level) {
        if (!TextUtils.isEmpty(level)) {
            // A level parsing as 4 gives index 3; an empty or null level gives -1, which the
            // resource arrays cannot index.
            return NumberUtil.parseIntOrDefault(level, 1) - 1;
        }
        LogFacade.trace("get index by level error: " + level);
        return -1;
    }

    /**
     * Scores the answers: the objective and subjective scores, their levels, and the risk level
     * and percentage their cell of the risk matrix gives.
     */
    public RiskScoreResult a() {
        // Order matters: computeLevels reads the weights and matrix that computeScores sets, and
        // computeRiskLevel reads levels and score.
        computeScores();
        computeLevels();
        computeRiskLevel();
        String refined = refineLevel(levels[1], levels[2]);
        return new RiskScoreResult()
                .setObjRiskScore(weights[0])
                .setSubjRiskScore(weights[1])
                .setObjRiskLevel(levels[0])
                .setSubjRiskLevel(levels[1])
                .setRiskLevel(levels[2])
                .setRefineLevel(refined)
                .setPercent(ratio);
    }

    /**
     * The percentage of the matrix cell of the subjective (channel) and objective (currentLevel)
     * levels; str, read as a number, when the matrix has no such cell.
     */
    public double a(String str, String channel, String currentLevel) {
        // The key joins the two levels with an underscore: subjective "B" and objective "C" look
        // up "B_C".
        if (matrix == null || !matrix.getLevelMap().containsKey(channel + "_" + currentLevel)) {
            return NumberUtil.parseDoubleOrDefault(str, 0);
        }
        return matrix.getRiskScore(channel, currentLevel);
    }

    // The objective (type 1) and subjective (type 2) scores of the answers, each out of 100.
    private void computeScores() {
        // The level lists used by computeLevels are read from this matrix, so the repository must
        // have one.
        matrix = AssessRepository.getInstance().h();
        // The view scores type "1" (objective) and type "2" (subjective) from the same records.
        weights = new double[]{view.calculateScore("1", answerRecords), view.calculateScore("2", answerRecords)};
        score = (weights[0] + weights[1]) / 2;
    }

    private void computeLevels() {
        levels = new String[3];
        levels[0] = objectiveLevel(weights[0]);
        levels[1] = subjectiveLevel(weights[1]);
    }

    private void computeRiskLevel() {
        // levels[2] is still null here, so a missing cell passes null on to validLevelOrMiddle.
        levels[2] = validLevelOrMiddle(matrixLevel(levels[2], levels[1], levels[0]));
        // With no cell the percentage is the average score as text parsed back, e.g. "55.0".
        ratio = a(String.valueOf(score), levels[1], levels[0]);
    }

    // A level outside the five investor types becomes the middle one.
    private String validLevelOrMiddle(String str) {
        return isValidLevel(str) ? str : VoicePrompter.levels[2];
    }

    // The objective level of a score: the levels split 0..100 evenly, lowest first.
    private String objectiveLevel(double value) {
        return levelOf(matrix.getObjectiveLevel(), value);
    }

    private String subjectiveLevel(double value) {
        return levelOf(matrix.getSubjectiveLevel(), value);
    }

    private static String levelOf(List<String> levelList, double value) {
        // E.g. five levels and score 62: floor(62 × 5 / 100) = 3, the fourth level; 100 gives 5,
        // clamped to the last, and a negative score clamps to the first.
        int index = (int) Math.floor(value * levelList.size() / 100.0);
        return levelList.get(Math.max(0, Math.min(levelList.size() - 1, index)));
    }

    /**
     * The refined level: a focus question answered with its lowest weight caps the level at the
     * second type, whatever the subjective level (str) is.
     */
    private String refineLevel(String str, String riskLevel) {
        // The first focus question answered with weight at most 0 decides; with none, the risk
        // level stays.
        for (String question : AssessRepository.getInstance().g()) {
            if (isAnsweredAtMost(question, 0)) {
                // A risk level parsing as 4 (index 3) drops to VoicePrompter.levels[1], while
                // levels with index 0 or 1 stay.
                return getLevelIndex(riskLevel) > 1 ? VoicePrompter.levels[1] : riskLevel;
            }
        }
        return riskLevel;
    }

    // The risk level of the matrix cell; str when there is no such cell.
    private String matrixLevel(String str, String channel, String currentLevel) {
        if (matrix == null || !matrix.getLevelMap().containsKey(channel + "_" + currentLevel)) {
            return str;
        }
        return matrix.lookupLevel(channel, currentLevel);
    }

    // Whether question str was answered, and with no more than the given weight.
    private boolean isAnsweredAtMost(String str, double value) {
        for (AnswerRecord record : answerRecords) {
            // Only the first record for the question counts.
            if (!str.equals(record.getQuestionIndex())) continue;
            // Starting at 0 means negative weights count as 0 and an empty weight array gives 0,
            // which passes a limit of 0; weights [0, 2] give 2 and fail.
            double max = 0;
            for (double weight : record.getWeightArray()) {
                max = Math.max(max, weight);
            }
            return max <= value;
        }
        return false;
    }

}
