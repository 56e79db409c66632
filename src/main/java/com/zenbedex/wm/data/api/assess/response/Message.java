package com.zenbedex.wm.data.api.assess.response;

import com.zenbedex.wm.questionnaire.api.model.Message2;

/**
 * A message of the questionnaire's pool, under the name the assessment loader imports: the same
 * model as Message2.
 */
public class Message extends Message2 {
}
