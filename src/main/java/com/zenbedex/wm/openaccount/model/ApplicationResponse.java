/*
 * Holds the server's reply to the get-application call: a nested ApplicationDetails with the
 * applicant's stored form data, plus the request-context strings for device, session, region,
 * platform and app build. The fields are package-private and exposed through getters only, and
 * nothing in these classes assigns them. Most fields carry a c_2 annotation whose a value is a
 * snake_case key, and in several places that key differs from the field name. toString prints data
 * and the superclass output but not the context strings.
 */
package com.zenbedex.wm.openaccount.model;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class ApplicationResponse extends BaseResponse {
    /**
     * Unlike the other fields, data has no c_2 annotation. It stays null until something assigns
     * it, and getData returns it as is, so callers must handle null.
     */
    ApplicationDetails data;

    public ApplicationDetails getData() {
        return data;
    }

    /**
     * Where the application was sent from: device, session, region, platform and app build.
     */
    @com.a.b.a.c_2(a = "device_id")
    String deviceId;
    @com.a.b.a.c_2(a = "session_id")
    String sessionId;
    @com.a.b.a.c_2(a = "region_code")
    String regionCode;
    @com.a.b.a.c_2(a = "region_name")
    String regionName;
    @com.a.b.a.c_2(a = "platform_type")
    String platformType;
    @com.a.b.a.c_2(a = "platform_name")
    String platformName;
    @com.a.b.a.c_2(a = "platform_version")
    String platformVersion;
    @com.a.b.a.c_2(a = "app_version")
    String appVersion;
    @com.a.b.a.c_2(a = "app_id")
    String appId;
    @com.a.b.a.c_2(a = "build_id")
    String buildId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformVersion() {
        return platformVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getBuildId() {
        return buildId;
    }

    /**
     * Applicant form fields. The int fields default to 0 when unset, so sexStatus, idType,
     * agreement, currentStep and region read 0 for a missing value. Only some fields have getters;
     * the rest can be seen only through toString or same-package access.
     */
    public static class ApplicationDetails implements JsonSerializable {
        @com.a.b.a.c_2(a = "chinese_name")
        String chineseName;

        @com.a.b.a.c_2(a = "email")
        String email;

        @com.a.b.a.c_2(a = "mobile_no")
        String mobileNumber;

        /**
         * sexStatus and idType are stored as raw int codes, and this class defines no mapping from
         * them to names.
         */
        @com.a.b.a.c_2(a = "sex_status")
        int sexStatus;

        @com.a.b.a.c_2(a = "id_type")
        int idType;

        @com.a.b.a.c_2(a = "id_number")
        String idNumber;

        @com.a.b.a.c_2(a = "id_expiry")
        String idExpiry;

        @com.a.b.a.c_2(a = "id_front_image_name")
        String idFrontImageName;

        @com.a.b.a.c_2(a = "id_back_image_name")
        String idBackImageName;

        @com.a.b.a.c_2(a = "tax_number")
        String taxNumber;

        @com.a.b.a.c_2(a = "tax_country")
        String taxCountry;

        @com.a.b.a.c_2(a = "tax_modify_time")
        String taxModifyTime;

        @com.a.b.a.c_2(a = "live_video")
        String liveVideo;

        /**
         * The field is named idPoliceStation but its key is issue_country, so relate it to server
         * data by the key.
         */
        @com.a.b.a.c_2(a = "issue_country")
        String idPoliceStation;

        @com.a.b.a.c_2(a = "first_name")
        String firstName;

        @com.a.b.a.c_2(a = "last_name")
        String lastName;

        /**
         * The phonetic-name keys are held in firstChineseName and lastChineseName, which are
         * separate from chineseName.
         */
        @com.a.b.a.c_2(a = "first_name_phonetic")
        String firstChineseName;

        @com.a.b.a.c_2(a = "last_name_phonetic")
        String lastChineseName;

        @com.a.b.a.c_2(a = "birthday")
        String birthday;

        @com.a.b.a.c_2(a = "nationality")
        String nationality;

        @com.a.b.a.c_2(a = "country_birth")
        String countryBirth;

        @com.a.b.a.c_2(a = "residential_address")
        String residentialAddress;

        /**
         * The key correspondence_address is stored in communicationAddress, and toString labels it
         * correspondenceAddress.
         */
        @com.a.b.a.c_2(a = "correspondence_address")
        String communicationAddress;

        @com.a.b.a.c_2(a = "communication_method")
        String communicationMethod;

        @com.a.b.a.c_2(a = "company")
        String jobCompany;

        @com.a.b.a.c_2(a = "job_status")
        String jobStatus;

        @com.a.b.a.c_2(a = "position")
        String jobPosition;

        @com.a.b.a.c_2(a = "agreement")
        int agreement;

        @com.a.b.a.c_2(a = "questionnaire_sec_deposit_acct")
        String questionnaireSecDepositAcct;

        @com.a.b.a.c_2(a = "questionnaire_sec_mate_deposit_acct")
        String questionnaireSecMateDepositAcct;

        @com.a.b.a.c_2(a = "current_step")
        int currentStep;

        /**
         * This int region belongs to the applicant's form data and is separate from the regionCode
         * and regionName strings on the outer response.
         */
        @com.a.b.a.c_2(a = "region")
        int region;

        public String getEmail() {
            return email;
        }

        public String getCommunicationAddress() {
            return communicationAddress;
        }

        public String getCommunicationMethod() {
            return communicationMethod;
        }

        public String getChineseName() {
            return chineseName;
        }

        public String getFirstChineseName() {
            return firstChineseName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getIdExpiry() {
            return idExpiry;
        }

        public String getIdFrontImageName() {
            return idFrontImageName;
        }

        public String getIdBackImageName() {
            return idBackImageName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCountryBirth() {
            return countryBirth;
        }

        @Override
        public String toString() {
            // Prints every field in full, including idNumber, taxNumber and mobileNumber, so the
            // output contains the applicant's identity data.
            return "ApplicationDetails{" +
                    "chineseName='" + chineseName + '\'' +
                    ", email='" + email + '\'' +
                    ", mobileNumber='" + mobileNumber + '\'' +
                    ", sexStatus=" + sexStatus +
                    ", idType=" + idType +
                    ", idNumber='" + idNumber + '\'' +
                    ", idExpiry='" + idExpiry + '\'' +
                    ", idFrontImageName='" + idFrontImageName + '\'' +
                    ", idBackImageName='" + idBackImageName + '\'' +
                    ", taxNumber='" + taxNumber + '\'' +
                    ", taxCountry='" + taxCountry + '\'' +
                    ", taxModifyTime='" + taxModifyTime + '\'' +
                    ", liveVideo='" + liveVideo + '\'' +
                    ", idPoliceStation='" + idPoliceStation + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", lastName='" + lastName + '\'' +
                    ", firstChineseName='" + firstChineseName + '\'' +
                    ", lastChineseName='" + lastChineseName + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", nationality='" + nationality + '\'' +
                    ", countryBirth='" + countryBirth + '\'' +
                    ", residentialAddress='" + residentialAddress + '\'' +
                    ", correspondenceAddress='" + communicationAddress + '\'' +
                    ", communicationMethod='" + communicationMethod + '\'' +
                    ", jobCompany='" + jobCompany + '\'' +
                    ", jobStatus='" + jobStatus + '\'' +
                    ", jobPosition='" + jobPosition + '\'' +
                    ", agreement=" + agreement +
                    ", questionnaireSecDepositAcct='" + questionnaireSecDepositAcct + '\'' +
                    ", questionnaireSecMateDepositAcct='" + questionnaireSecMateDepositAcct + '\'' +
                    ", currentStep=" + currentStep +
                    ", region=" + region +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Appends super.toString after a literal father: marker. ApplicationDetails.toString
        // supplies the data part, or the text null when data is unset.
        return "ApplicationResponse{" +
                "data=" + data +
                '}' + "father:" + super.toString();
    }
}
