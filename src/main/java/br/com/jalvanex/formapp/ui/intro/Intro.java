/*
 * Onboarding screen built on the material-intro library's IntroActivity. It runs fullscreen with
 * the back button hidden and shows three fixed slides. Each slide has a title, a description, a
 * drawable image, the same light gray background and the secondary color as its dark background.
 */
package br.com.jalvanex.formapp.ui.intro;

import android.os.Bundle;

import br.com.jalvanex.formapp_android.R;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

public class Intro extends IntroActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the setting is already in place when the base activity
        // builds its window.
        setFullscreen(true);
        super.onCreate(savedInstanceState);
        setButtonBackVisible(false);

        // Slides are shown in the order they are added here.
        addSlide(new SimpleSlide.Builder()
                .title("Bem vindo(a) ao Solnevik!")
                .description("Gere, realize e comprove serviços em um único lugar!\n" +
                        "Teste todas as funcionalidades gratuitamente.")
                .image(R.drawable.intro_01)
                .background(R.color.background_light_gray)
                .backgroundDark(R.color.colorSecondary)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title("Agilidade para \nexecutar serviços:\n")
                .description("Na tela inicial, clique em criar atividade \n" +
                        "e selecione um dos modelos de \n" +
                        "formulários disponíveis.")
                .image(R.drawable.intro_02)
                .background(R.color.background_light_gray)
                .backgroundDark(R.color.colorSecondary)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title("Comprovação\nem segundos:")
                .description("Após o preenchimento do formulário, \n" +
                        "exporte o relatório e compartilhe!")
                .image(R.drawable.intro_03)
                .background(R.color.background_light_gray)
                .backgroundDark(R.color.colorSecondary)
                .build());
    }
}
