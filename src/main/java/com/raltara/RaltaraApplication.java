/*
 * Starts the Spring Boot application. It scans components under com.raltara, registers as mappers
 * the interfaces in that package that extend MyMapper, and turns on annotation-driven transaction
 * management.
 */
package com.raltara;

import com.raltara.mapper.MyMapper;

import tk.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@SpringBootApplication(scanBasePackages = "com.raltara")
@MapperScan(basePackages = "com.raltara", markerInterface = MyMapper.class)
@ComponentScan("com.raltara") 
@EnableTransactionManagement
public class RaltaraApplication {

	public static void main(String[] args) {
		SpringApplication.run(RaltaraApplication.class, args);
	}
}
