/*
 * Drives a two-motor robot through the inherited interpreter by turning distances and angles into
 * one Go call per move, with a mask and power for each wheel plus a wheel rotation in degrees.
 * Straight runs, spins in place and arcs all share the geometry constants, the base power and the
 * per-motor offsets, and the offsets are added only in the straight and arc paths. The constructor
 * first checks the current month against a validity window; outside it, a notice window opens and
 * the base power stays 0. The connection, sensor and onFwd methods pass their arguments straight
 * to the inherited methods ending in I.
 */
import java.awt.Component;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Robot extends InterpretadorFSO {

   private final int mesInicial = 6; // INSERIR O MÊS A PARTIR DO QUAL É VÁLIDA A CLASSE
   private final int anoInicial = 2016; // INSERIR O ANO A PARTIR DO QUAL É VÁLIDA A CLASSE
   private final int mesFinal = 7; // INSERIR O MÊS A PARTIR DO QUAL NÃO É MAIS VÁLIDA A CLASSE
   private final int anoFinal = 2017; // INSERIR O ANO A PARTIR DO QUAL NÃO É MAIS VÁLIDA A CLASSE
   
   /**
    * Overwritten on each noPrazo call with the result of the latest date check.
    */
   protected boolean dataValida;
   
   // Número do motor esquerdo e direito
   private static final int MotorEsquerdo = 4; // INSERIR O COEFICIENTE 2^(Número do motor)
   private static final int MotorDireito = 2;  // INSERIR O COEFICIENTE 2^(Número do motor)
   
   // Constantes Geométricas
   private final double raioRoda = 2.8; // INSERIR AQUI O VALOR DO RAIO DA RODA NA UNIDADE USADA NAS CHAMADAS DOS COMANDOS
   private final double distanciaEntreRodas = 9.5;
   /**
    * This is 4.75, the circle radius each wheel follows when the robot spins in place, and the
    * smallest radius the arc methods pass on.
    */
   private final double centroEntreRodas = distanciaEntreRodas/2;
  
   private int offsetMotorEsquerdo;
   private int offsetMotorDireito;
   /**
    * Only the in-window constructor path sets this to 50; otherwise it stays 0 until setSpeed,
    * which keeps it in 20 to 100.
    */
   private int velocidade;
   
   protected Robot() {
      if(noPrazo()) {
         showAutor();
         velocidade=50;
      }
   }
   
   protected boolean dataCorreta() {
      Calendar c = Calendar.getInstance(); 
      int ano = c.get(Calendar.YEAR); 
      // Calendar.MONTH is zero-based, so the month fields are compared as zero-based indices.
      // Months from mesInicial onward pass in anoInicial, months up to mesFinal pass in anoFinal,
      // and every other year fails.
      int mes = c.get(Calendar.MONTH);
      if((mes>=mesInicial && ano==anoInicial) || (mes<=mesFinal && ano==anoFinal))
         return true;
      return false;
   }
   
   /**
    * On failure it opens the notice frame and returns false without throwing, so the Robot is
    * still built, with power 0 and no author window.
    */
   protected boolean noPrazo() {
      dataValida = dataCorreta();
      if(! dataValida) {
         String[] assinatura ={"Versão Fora do Prazo de Validade",
                               "Contactar Professor Nome Exemplo",
                               "autor@escola.example",
                               "Escola Técnica Modelo",
                               "Secção Modelo", 
                               "Avenida Exemplo 10, Cidade Modelo"
                               };
         JFrame fAutor = new JFrame();
         fAutor.setTitle("Classe RobotLego Versão 2016 \u00A9 Nome Exemplo");
         JPanel pAutor = new JPanel();
         fAutor.add("Center",pAutor);
         JTextArea textAutor = new JTextArea("");
         textAutor.setColumns(40);
         textAutor.setLineWrap(true);
         textAutor.setRows(assinatura.length);
         textAutor.setWrapStyleWord(true);
         textAutor.setAlignmentX(Component.CENTER_ALIGNMENT);
         textAutor.setEditable(false);
         for (int i = 0; i < assinatura.length; i++) {
            textAutor.append(assinatura[i] + "\n");
         }
         pAutor.add(textAutor);
         fAutor.pack();
         fAutor.setVisible(true);
         fAutor.toFront();
         return false;
      }
      return true;
   }
   
   /**
    * Uses the same frame layout as the notice in noPrazo, with a read-only text area sized to one
    * row per line.
    */
   protected void showAutor() {
      String[] assinatura ={"Comandos Remotos via Bluetooth para o Robot Lego Mindstorms ",
                            "Professor Nome Exemplo",
                            "autor@escola.example",
                            "Escola Técnica Modelo",
                            "Secção Modelo", 
                            "Avenida Exemplo 10, Cidade Modelo"
                            };
      JFrame fAutor = new JFrame();
      fAutor.setTitle("Classe RobotLego Versão 2016 \u00A9 Nome Exemplo");
      JPanel pAutor = new JPanel();
      fAutor.add("Center",pAutor);
      JTextArea textAutor = new JTextArea("");
      textAutor.setColumns(40);
      textAutor.setLineWrap(true);
      textAutor.setRows(assinatura.length);
      textAutor.setWrapStyleWord(true);
      textAutor.setAlignmentX(Component.CENTER_ALIGNMENT);
      textAutor.setEditable(false);
      for (int i = 0; i < assinatura.length; i++) {
         textAutor.append(assinatura[i] + "\n");
      }
      pAutor.add(textAutor);
      fAutor.pack();
      fAutor.setVisible(true);
      fAutor.toFront();
   }
   
   /**
    * Programação de comandos sobre o Interpretador
    */
   
   protected void parar(boolean b) {
     // Both wheels get power 0 and rotation 0; the flag reaches Go unchanged.
     Go(Robot.MotorEsquerdo,0,Robot.MotorDireito,0,0,b);
   }
   
   protected void reta(int distancia) {
      // Wheel rotation in degrees is distance over wheel radius, rounded to the nearest degree.
      // For 10: 10/2.8 = 3.571 rad = 204.6, giving 205; for -10, -205.
      int graus=(int)Math.round(Math.toDegrees(distancia/raioRoda));
      // The power sign follows the distance sign, and graus is passed with its sign as well; a
      // distance of 0 takes the forward branch with 0 degrees.
      if (graus >= 0) {
         Go(MotorEsquerdo, velocidade+offsetMotorEsquerdo, MotorDireito, velocidade+offsetMotorDireito, graus, false);
      } else {
         Go(MotorEsquerdo, -(velocidade+offsetMotorEsquerdo), MotorDireito, -(velocidade+offsetMotorDireito), graus, false);
      }
   }

   protected void RodarEsquerda(int angulo, int velocidade) {
      // Each wheel's arc is the angle in radians times the half track. For 90: 1.5708*4.75 =
      // 7.461, /2.8 = 2.665 rad = 152.7, which the cast truncates to 152, unlike the rounding in
      // reta.
      double robotDistancia = Math.toRadians(angulo) * centroEntreRodas;
      int robotGraus = (int) Math.toDegrees(robotDistancia/raioRoda);
      // Left runs backward and right forward at the given power, with no motor offsets applied.
      Go(MotorEsquerdo, -velocidade, MotorDireito, velocidade, robotGraus, false);
   }
   
   
   protected void curvarEsquerda(int raioInt, int angulo) {
      double raio=raioInt;
      // Radii of 4 or less, including 0 and negatives, spin at half the base power by integer
      // division (20 gives 10, below setSpeed's floor). Radii 5 to 9 become centroEntreRodas so
      // the left wheel pivots; 10 and above use the general formula.
      if (raio < centroEntreRodas) {
         RodarEsquerda(angulo, velocidade / 2);
      } else {
         if (raio >= centroEntreRodas && raio < distanciaEntreRodas) {
            raio=centroEntreRodas;
         }
         CurvarEsquerdaSemRestricoes(raio, angulo, velocidade);
      }
   }

   protected void CurvarEsquerdaSemRestricoes(double raio, int angulo, int velocidade) {
      double vMin;
      double vMax;
      if (raio == centroEntreRodas) {
         vMin = 0;
         // The pivot case gives the outer wheel velocidade, as in CurvarDireitaSemRestricoes.
         vMax = velocidade;
      } else {
         // factor is the outer-to-inner speed ratio (R+c)/(R-c), and vMin = 2v/(factor+1) makes
         // vMin+vMax = 2v. For R 10 and v 50: factor 14.75/5.25 = 2.810, vMin 26.25, vMax 73.75.
         double factor = (raio + centroEntreRodas) / (raio - centroEntreRodas);
         vMin = 2.0 / (factor + 1) * velocidade;
         vMax = 2 * velocidade - vMin;
      }
      // Adding 0.5 before the cast rounds non-negative sums to the nearest integer (26.25 gives
      // 26, 73.75 gives 74 with zero offsets); a negative sum is truncated toward zero instead.
      int vEsquerda = (int) (vMin + offsetMotorEsquerdo + 0.5);
      int vDireita = (int) (vMax + offsetMotorDireito + 0.5);
      // Both wheels get the rotation for the centre path's arc. For R 10 and 90: 15.708/2.8 =
      // 5.610 rad = 321.4, cast to 321.
      double robotDistancia = Math.toRadians(angulo) * raio;
      int robotGraus = (int) Math.toDegrees(robotDistancia/raioRoda);
      Go(MotorEsquerdo, vEsquerda, MotorDireito, vDireita, robotGraus, false);
   }

   protected void RodarDireita(int angulo, int velocidade) {
      double robotDistancia = Math.toRadians(angulo) * centroEntreRodas;
      int robotGraus = (int) Math.toDegrees(robotDistancia/raioRoda);
      // Mirrors RodarEsquerda: left forward, right backward, same count for the same angle.
      Go(MotorEsquerdo, velocidade, MotorDireito, -velocidade, robotGraus, false);
   }
   
   protected void curvarDireita(int raioInt, int angulo) {
      double raio=raioInt;
      // Same radius bands as curvarEsquerda, with the right wheel as the inner or pivot wheel.
      if (raio < centroEntreRodas) {
         RodarDireita(angulo, velocidade / 2);
      } else {
         if (raio >= centroEntreRodas && raio < distanciaEntreRodas) {
            raio=centroEntreRodas;
         }
         CurvarDireitaSemRestricoes(raio, angulo, velocidade);
      }
   }
   
   private void CurvarDireitaSemRestricoes(double raio, int angulo, int velocidade) {
      double vMin;
      double vMax;
      if (raio==centroEntreRodas) {
         vMin=0;
         vMax=velocidade;
      } else {
         double factor = (raio+centroEntreRodas)/(raio-centroEntreRodas);
         vMin = 2.0 /(factor+1) * velocidade;
         vMax = 2 * velocidade - vMin;
      }
      // vMin goes to the right, inner wheel and vMax to the left, while Go still takes left then
      // right.
      int vDireita = (int)(vMin + offsetMotorDireito + 0.5);
      int vEsquerda = (int)(vMax + offsetMotorEsquerdo + 0.5);
      double robotDistancia = Math.toRadians(angulo) * raio;
      int robotGraus = (int)Math.toDegrees(robotDistancia/raioRoda);
      Go(MotorEsquerdo, vEsquerda, MotorDireito, vDireita, robotGraus, false);
   }
   
   
   /**
    * Offsets are added to the power in reta and both arc methods, but not in parar, the spins or
    * onFwd.
    */
   protected void ajustarVMD(int i) {
     offsetMotorDireito = i;
   }
   
   protected void ajustarVME(int i) {
      offsetMotorEsquerdo = i;
   }
   
   protected boolean openNXT(String s) {
      return OpenNXTI(s);
   }
   
   protected void closeNXT() {
      CloseNXTI();
   }
   
   protected void setSensorTouch(int p) {
      SetSensorTouchI(p);
   }
   
   protected void setSensorLowspeed(int p) {
      SetSensorLowspeedI(p);
   }

   protected void setSensorLight(int p) {
      SetSensorLightI(p);
   }
   
   protected void setSensorSound(int p) {
      SetSensorSoundI(p);
   }
   
   protected int sensor(int p) {
      return SensorI(p);
   }

   protected int sensorUS(int p) {
      return SensorUSI(p);
   }
   
   /**
    * Clamps to 20..100: 5 becomes 20 and 150 becomes 100. onFwd takes its own power and is not
    * clamped.
    */
   protected void setSpeed(int v) {
      this.velocidade=v;
      if(this.velocidade<20) {
        this.velocidade=20; // Velocidade Mínima
      } else if(this.velocidade>100) {
        this.velocidade=100;
      }
   }
   
   protected void onFwd(int p, int v) {
      OnFwdI(p,v);
   }
}
