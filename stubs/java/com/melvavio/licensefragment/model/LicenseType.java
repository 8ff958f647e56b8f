// Stand-in for the licence-fragment library, which no registry serves: the licence types the app names.
package com.melvavio.licensefragment.model;

public enum LicenseType {
    APACHE_LICENSE_20("Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file "
            + "except in compliance with the License. You may obtain a copy of the License at\n\n"
            + "    http://www.apache.org/licenses/LICENSE-2.0\n\n"
            + "Unless required by applicable law or agreed to in writing, software distributed under the License "
            + "is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express "
            + "or implied. See the License for the specific language governing permissions and limitations under "
            + "the License.");

    private final String notice;

    LicenseType(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }
}
