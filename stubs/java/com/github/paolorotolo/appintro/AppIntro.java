// Stand-in for the AppIntro library's AppIntro activity (see AppIntroBase): this app names the class only,
// as a log tag.
package com.github.paolorotolo.appintro;

public abstract class AppIntro extends AppIntroBase {
}
